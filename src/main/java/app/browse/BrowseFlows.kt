@file:JvmName("BrowseFlows")

package app.browse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** [flow], with a failure of the upstream shown as an empty list (`catch` is a Java keyword). */
fun <T> emptyListOnError(flow: Flow<List<T>>): Flow<List<T>> = flow.catch { emit(emptyList()) }
