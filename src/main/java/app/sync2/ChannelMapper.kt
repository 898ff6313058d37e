package app.sync2

import app.channel.CategoryEntity
import app.channel.ChannelEntity
import app.channel.VodEntity
import app.iptv.model.Category
import app.iptv.model.ChannelInfo
import app.iptv.model.StreamType
import app.iptv.model.VodItem

/**
 * Maps stored rows to the domain models the screens use, tagged with the profile's display name
 * (MappingCollector). The row fields map one to one, as in XtreamRepository's cursor mappers.
 */
object ChannelMapper {
    /** A category row; Category carries no profile name, so [profileName] is not part of it. */
    fun CategoryEntity.toCategory(profileName: String?): Category =
        Category(id, name, StreamType.valueOf(kind), locked, profileId)

    fun ChannelEntity.toChannelInfo(profileName: String?): ChannelInfo =
        ChannelInfo(
            streamId, name, number, logoUrl, categoryId, epgChannelId, null, null, null, favorite, locked, false,
            hidden, streamCmd, archiveDays, profileId, profileName,
        )

    fun VodEntity.toVodItem(profileName: String?): VodItem =
        VodItem(
            streamId, name, posterUrl, categoryId, rating, quality, year, containerExt, isSeries, favorite,
            streamCmd, profileId, profileName,
        )
}
