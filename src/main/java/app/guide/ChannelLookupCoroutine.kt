/*
 * Resolves a name to an account through the guide view model's repository.
 */
package app.guide

class ChannelLookupCoroutine(
    private val viewModel: GuideViewModel
) : suspend (String) -> Any? {

    override suspend fun invoke(name: String): Any? {
        return viewModel.repository.findAccount(name)
    }
}
