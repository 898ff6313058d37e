package app.sync2

import app.channel.StreamQuery
import app.iptv.model.Profile
import app.tvguide.ui.createFlowForTables
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun favoriteVodQuery(seriesOnly: Boolean, repository: XtreamRepository, profile: Profile, hideAdultContent: Boolean, collector: FlowCollector<List<VodItem>>) {
    val dao = repository.database.vodDao()
    val profileId = profile.id
    // Seven placeholders, bound in SQL order below; profileId and the series flag each fill three
    // of them.
    val query = M1.B_2.c(
        7,
        "SELECT * FROM vod_items WHERE profileId = ? AND isSeries = ? AND favorite = 1 AND NOT (? AND (adult = 1 OR (categoryId IS NOT NULL AND (categoryId IN (SELECT categoryId FROM adult_groups WHERE profileId = ? AND kind = (CASE WHEN ? THEN 'SERIES' ELSE 'VOD' END)) OR categoryId IN (SELECT categoryId FROM categories WHERE profileId = ? AND kind = (CASE WHEN ? THEN 'SERIES' ELSE 'VOD' END) AND adult = 1))))) ORDER BY name"
    )
    query.n(1, profileId)
    val seriesFlag = if (seriesOnly) 1L else 0L
    query.M(2, seriesFlag)
    // With 0 the NOT clause is always true, so adult items stay; a null categoryId is judged by
    // the item's own adult flag.
    query.M(3, if (hideAdultContent) 1L else 0L)
    query.n(4, profileId)
    query.M(5, seriesFlag)
    query.n(6, profileId)
    query.M(7, seriesFlag)
    val tables = arrayOf("vod_items", "adult_groups", "categories")
    val flow = createFlowForTables(dao.context, tables, StreamQuery(dao, query, 6))
    collector.emitAll(flow)
}
