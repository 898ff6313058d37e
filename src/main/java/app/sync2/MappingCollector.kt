/*
 * Turns each upstream emission, a list of storage rows, into the matching domain list for one
 * profile and passes it downstream. The fixed stage number picks both the row type the value is
 * cast to and the mapping used. The profile supplies the name given to ChannelMapper calls and the
 * id used for prefixing. Each emission is converted in full and then forwarded once, so downstream
 * sees one list per upstream list.
 */
package app.sync2

import app.channel.CategoryCount
import app.channel.CategoryEntity
import app.channel.ChannelEntity
import app.channel.ProgramHit
import app.channel.RecentEntity
import app.channel.StorageUtils
import app.channel.StreamNow
import app.channel.VodEntity
import app.iptv.model.ChannelProgram
import app.iptv.model.Profile
import app.iptv.model.RecentItem
import app.iptv.model.Category
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each list emitted upstream to its domain form, selected by [stage],
 * tags the items with the profile and forwards the result to [collector].
 */
internal class MappingCollector(
    private val collector: FlowCollector<Any?>,
    private val profile: Profile,
    private val stage: Int,
) : FlowCollector<Any?> {
    /**
     * A null or non-list value fails at the cast with ClassCastException. The element type is
     * erased, so a wrong element type only fails inside the mapping lambda.
     */
    override suspend fun emit(value: Any?) {
        // Stages above 16, and negative stages, fall into the else branch and are read as
        // VodEntity lists.
        val projected: Any = when (stage) {
            // The category is mapped without a profile name; the name is then rebuilt with the
            // profile appended.
            0 -> @Suppress("UNCHECKED_CAST") (value as List<CategoryEntity>)
                .map { entity ->
                    val domain = ChannelMapper.run { entity.toCategory(null) }
                    // For example, entity name "News" with profile "Home" gives the display name
                    // "News · Home", while id, kind, lock flag and profileId come from the mapped
                    // category.
                    Category(domain.id, "${entity.name} · ${profile.name}", domain.kind, domain.isLocked, domain.profileId)
                }
            1 -> @Suppress("UNCHECKED_CAST") (value as List<ChannelEntity>)
                .map { ChannelMapper.run { it.toChannelInfo(profile.name) } }
            2 -> @Suppress("UNCHECKED_CAST") (value as List<ChannelEntity>)
                .map { ChannelMapper.run { it.toChannelInfo(profile.name) } }
            3 -> @Suppress("UNCHECKED_CAST") (value as List<ChannelEntity>)
                .map { ChannelMapper.run { it.toChannelInfo(profile.name) } }
            4 -> @Suppress("UNCHECKED_CAST") (value as List<CategoryEntity>)
                .map { ChannelMapper.run { it.toCategory(profile.name) } }
            5 -> @Suppress("UNCHECKED_CAST") (value as List<ChannelEntity>)
                .map { ChannelMapper.run { it.toChannelInfo(profile.name) } }
            // Yields pairs of profile-prefixed category id to count, so counts from different
            // profiles cannot share a key.
            6 -> @Suppress("UNCHECKED_CAST") (value as List<CategoryCount>)
                .map { StorageUtils.prefixedId(profile.id, it.categoryId) to it.count }
            7 -> @Suppress("UNCHECKED_CAST") (value as List<CategoryEntity>)
                .map { ChannelMapper.run { it.toCategory(profile.name) } }
            8 -> @Suppress("UNCHECKED_CAST") (value as List<ChannelEntity>)
                .map { ChannelMapper.run { it.toChannelInfo(profile.name) } }
            // Any Number is truncated with toInt before prefixing, so 42L and 42.9 both become
            // "42".
            9 -> @Suppress("UNCHECKED_CAST") (value as List<Number>)
                .map { StorageUtils.prefixedId(profile.id, it.toInt().toString()) }
            // Pairs the prefixed stream id with the current title, keyed the same way as stage 6.
            10 -> @Suppress("UNCHECKED_CAST") (value as List<StreamNow>)
                .map { StorageUtils.prefixedId(profile.id, it.streamId.toString()) to it.title }
            11 -> @Suppress("UNCHECKED_CAST") (value as List<RecentEntity>)
                .map {
                    // The stream id stays unprefixed here; the profile is carried in profileId.
                    // RecentItem is a Java class, so the arguments go by position; nowTitle stays
                    // null.
                    RecentItem(
                        it.streamId,
                        it.name,
                        it.logoUrl,
                        it.isLive,
                        it.isSeries,
                        null,
                        profile.id,
                        profile.name,
                        it.viewedAt,
                    )
                }
            12 -> @Suppress("UNCHECKED_CAST") (value as List<ChannelEntity>)
                .map { ChannelMapper.run { it.toChannelInfo(profile.name) } }
            13 -> @Suppress("UNCHECKED_CAST") (value as List<ChannelEntity>)
                .map { ChannelMapper.run { it.toChannelInfo(profile.name) } }
            14 -> @Suppress("UNCHECKED_CAST") (value as List<ProgramHit>)
                .map {
                    // The nested channel is mapped with the profile name; the program fields are
                    // copied as they are.
                    ChannelProgram(
                        ChannelMapper.run { it.channel.toChannelInfo(profile.name) },
                        it.programTitle,
                        it.programStart,
                        it.programEnd,
                        it.programId,
                        it.programYear,
                    )
                }
            15 -> @Suppress("UNCHECKED_CAST") (value as List<VodEntity>)
                .map { ChannelMapper.run { it.toVodItem(profile.name) } }
            16 -> @Suppress("UNCHECKED_CAST") (value as List<VodEntity>)
                .map { ChannelMapper.run { it.toVodItem(profile.name) } }
            else -> @Suppress("UNCHECKED_CAST") (value as List<VodEntity>)
                .map { ChannelMapper.run { it.toVodItem(profile.name) } }
        }
        // The transformed list is forwarded only after the whole input list has been mapped.
        collector.emit(projected)
    }
}
