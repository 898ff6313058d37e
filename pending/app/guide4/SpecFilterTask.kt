package app.guide4

import kotlinx.coroutines.flow.distinctUntilChanged
import descriptor.ProviderTask
import app.guide.TaskDispatcher
import app.settings.CombineFlowCollector
import kotlinx.coroutines.flow.channelFlow
import registry.SpecRegistry
import app.tvguide.ui.FilterSpec

suspend fun filterSpecTasks(registry: SpecRegistry, spec: FilterSpec, transform: TaskTransform) {
    // Descriptors that reject the spec get no flow, so with no match the array below is empty.
    val matched = registry.descriptors.filter { it.accepts(spec) }
    // One channel flow per descriptor that accepts the spec.
    val tasks =
        matched.map { d ->
            channelFlow(ProviderTask(d, null))
        }
    val flows = tasks.toList().toTypedArray()
    CombineFlowCollector(flows, 1).distinctUntilChanged()
        .collect(TaskDispatcher(transform, 12, spec))
}
