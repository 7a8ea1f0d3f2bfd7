package com.dalnoren.sdk.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.ProfileFieldLockState

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:filename")
internal class CommunityConfigDao_Impl(
    __db: RoomDatabase,
) : CommunityConfigDao {
    private val __db: RoomDatabase

    private val __converters: OctopusDatabase.Converters = OctopusDatabase.Converters()

    private val __upsertAdapterOfCommunityConfigEntity: EntityUpsertAdapter<CommunityConfigEntity>

    init {
        this.__db = __db
        this.__upsertAdapterOfCommunityConfigEntity = EntityUpsertAdapter<CommunityConfigEntity>(object : EntityInsertAdapter<CommunityConfigEntity>() {
            protected override fun createQuery(): String = "INSERT INTO `community_configs` (`id`,`forceLoginOnStrongActions`,`displayAccountAge`,`exposeClientUserId`,`termsAcceptanceMode`,`showCommentsOnOtherProfiles`,`gamificationpointsName`,`gamificationshortenPointSingular`,`gamificationshortenPointPlural`,`gamificationactionsPoints`,`gamificationlevels`,`poweredBytype`,`poweredBylightLogoUrl`,`poweredBydarkLogoUrl`,`profileLocknickname`,`profileLockavatar`,`profileLockbio`,`contentOptionspostEnablePictures`,`contentOptionspostEnablePolls`,`contentOptionscommentEnablePictures`,`contentOptionsreplyEnablePictures`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: CommunityConfigEntity) {
                statement.bindLong(1, entity.id.toLong())
                val _tmp: Int = if (entity.forceLoginOnStrongActions) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = if (entity.displayAccountAge) 1 else 0
                statement.bindLong(3, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.exposeClientUserId) 1 else 0
                statement.bindLong(4, _tmp_2.toLong())
                statement.bindText(5, __TermsAcceptanceMode_enumToString(entity.termsAcceptanceMode))
                val _tmp_3: Int = if (entity.showCommentsOnOtherProfiles) 1 else 0
                statement.bindLong(6, _tmp_3.toLong())
                val _gamification: CommunityConfigEntity.GamificationEntity? = entity.gamification
                if (_gamification != null) {
                    statement.bindText(7, _gamification.pointsName)
                    statement.bindText(8, _gamification.shortenPointSingular)
                    statement.bindText(9, _gamification.shortenPointPlural)
                    statement.bindText(10, __converters.fromActionsPointsEntityMap(_gamification.actionsPoints))
                    statement.bindText(11, __converters.fromLevelEntityList(_gamification.levels))
                } else {
                    statement.bindNull(7)
                    statement.bindNull(8)
                    statement.bindNull(9)
                    statement.bindNull(10)
                    statement.bindNull(11)
                }
                val _poweredByOctopus: CommunityConfigEntity.PoweredByOctopusEntity? = entity.poweredByOctopus
                if (_poweredByOctopus != null) {
                    statement.bindText(12, __Type_enumToString(_poweredByOctopus.type))
                    val _tmpLightLogoUrl: String? = _poweredByOctopus.lightLogoUrl
                    if (_tmpLightLogoUrl == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindText(13, _tmpLightLogoUrl)
                    }
                    val _tmpDarkLogoUrl: String? = _poweredByOctopus.darkLogoUrl
                    if (_tmpDarkLogoUrl == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindText(14, _tmpDarkLogoUrl)
                    }
                } else {
                    statement.bindNull(12)
                    statement.bindNull(13)
                    statement.bindNull(14)
                }
                val _profileFieldsLock: CommunityConfigEntity.ProfileFieldsLockEntity = entity.profileFieldsLock
                statement.bindText(15, __ProfileFieldLockState_enumToString(_profileFieldsLock.nickname))
                statement.bindText(16, __ProfileFieldLockState_enumToString(_profileFieldsLock.avatar))
                statement.bindText(17, __ProfileFieldLockState_enumToString(_profileFieldsLock.bio))
                val _contentOptions: CommunityConfigEntity.ContentOptionsEntity = entity.contentOptions
                val _tmp_4: Int = if (_contentOptions.postEnablePictures) 1 else 0
                statement.bindLong(18, _tmp_4.toLong())
                val _tmp_5: Int = if (_contentOptions.postEnablePolls) 1 else 0
                statement.bindLong(19, _tmp_5.toLong())
                val _tmp_6: Int = if (_contentOptions.commentEnablePictures) 1 else 0
                statement.bindLong(20, _tmp_6.toLong())
                val _tmp_7: Int = if (_contentOptions.replyEnablePictures) 1 else 0
                statement.bindLong(21, _tmp_7.toLong())
            }
        }, object : EntityDeleteOrUpdateAdapter<CommunityConfigEntity>() {
            protected override fun createQuery(): String = "UPDATE `community_configs` SET `id` = ?,`forceLoginOnStrongActions` = ?,`displayAccountAge` = ?,`exposeClientUserId` = ?,`termsAcceptanceMode` = ?,`showCommentsOnOtherProfiles` = ?,`gamificationpointsName` = ?,`gamificationshortenPointSingular` = ?,`gamificationshortenPointPlural` = ?,`gamificationactionsPoints` = ?,`gamificationlevels` = ?,`poweredBytype` = ?,`poweredBylightLogoUrl` = ?,`poweredBydarkLogoUrl` = ?,`profileLocknickname` = ?,`profileLockavatar` = ?,`profileLockbio` = ?,`contentOptionspostEnablePictures` = ?,`contentOptionspostEnablePolls` = ?,`contentOptionscommentEnablePictures` = ?,`contentOptionsreplyEnablePictures` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: CommunityConfigEntity) {
                statement.bindLong(1, entity.id.toLong())
                val _tmp: Int = if (entity.forceLoginOnStrongActions) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = if (entity.displayAccountAge) 1 else 0
                statement.bindLong(3, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.exposeClientUserId) 1 else 0
                statement.bindLong(4, _tmp_2.toLong())
                statement.bindText(5, __TermsAcceptanceMode_enumToString(entity.termsAcceptanceMode))
                val _tmp_3: Int = if (entity.showCommentsOnOtherProfiles) 1 else 0
                statement.bindLong(6, _tmp_3.toLong())
                val _gamification: CommunityConfigEntity.GamificationEntity? = entity.gamification
                if (_gamification != null) {
                    statement.bindText(7, _gamification.pointsName)
                    statement.bindText(8, _gamification.shortenPointSingular)
                    statement.bindText(9, _gamification.shortenPointPlural)
                    statement.bindText(10, __converters.fromActionsPointsEntityMap(_gamification.actionsPoints))
                    statement.bindText(11, __converters.fromLevelEntityList(_gamification.levels))
                } else {
                    statement.bindNull(7)
                    statement.bindNull(8)
                    statement.bindNull(9)
                    statement.bindNull(10)
                    statement.bindNull(11)
                }
                val _poweredByOctopus: CommunityConfigEntity.PoweredByOctopusEntity? = entity.poweredByOctopus
                if (_poweredByOctopus != null) {
                    statement.bindText(12, __Type_enumToString(_poweredByOctopus.type))
                    val _tmpLightLogoUrl: String? = _poweredByOctopus.lightLogoUrl
                    if (_tmpLightLogoUrl == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindText(13, _tmpLightLogoUrl)
                    }
                    val _tmpDarkLogoUrl: String? = _poweredByOctopus.darkLogoUrl
                    if (_tmpDarkLogoUrl == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindText(14, _tmpDarkLogoUrl)
                    }
                } else {
                    statement.bindNull(12)
                    statement.bindNull(13)
                    statement.bindNull(14)
                }
                val _profileFieldsLock: CommunityConfigEntity.ProfileFieldsLockEntity = entity.profileFieldsLock
                statement.bindText(15, __ProfileFieldLockState_enumToString(_profileFieldsLock.nickname))
                statement.bindText(16, __ProfileFieldLockState_enumToString(_profileFieldsLock.avatar))
                statement.bindText(17, __ProfileFieldLockState_enumToString(_profileFieldsLock.bio))
                val _contentOptions: CommunityConfigEntity.ContentOptionsEntity = entity.contentOptions
                val _tmp_4: Int = if (_contentOptions.postEnablePictures) 1 else 0
                statement.bindLong(18, _tmp_4.toLong())
                val _tmp_5: Int = if (_contentOptions.postEnablePolls) 1 else 0
                statement.bindLong(19, _tmp_5.toLong())
                val _tmp_6: Int = if (_contentOptions.commentEnablePictures) 1 else 0
                statement.bindLong(20, _tmp_6.toLong())
                val _tmp_7: Int = if (_contentOptions.replyEnablePictures) 1 else 0
                statement.bindLong(21, _tmp_7.toLong())
                statement.bindLong(22, entity.id.toLong())
            }
        })
    }

    public override suspend fun upsertCommunityConfig(config: CommunityConfigEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfCommunityConfigEntity.upsert(_connection, config)
    }

    public override suspend fun getCommunityConfig(): CommunityConfigEntity? {
        val _sql: String = "SELECT * FROM community_configs"
        return performSuspending(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfForceLoginOnStrongActions: Int = getColumnIndexOrThrow(_stmt, "forceLoginOnStrongActions")
                val _columnIndexOfDisplayAccountAge: Int = getColumnIndexOrThrow(_stmt, "displayAccountAge")
                val _columnIndexOfExposeClientUserId: Int = getColumnIndexOrThrow(_stmt, "exposeClientUserId")
                val _columnIndexOfTermsAcceptanceMode: Int = getColumnIndexOrThrow(_stmt, "termsAcceptanceMode")
                val _columnIndexOfShowCommentsOnOtherProfiles: Int = getColumnIndexOrThrow(_stmt, "showCommentsOnOtherProfiles")
                val _columnIndexOfPointsName: Int = getColumnIndexOrThrow(_stmt, "gamificationpointsName")
                val _columnIndexOfShortenPointSingular: Int = getColumnIndexOrThrow(_stmt, "gamificationshortenPointSingular")
                val _columnIndexOfShortenPointPlural: Int = getColumnIndexOrThrow(_stmt, "gamificationshortenPointPlural")
                val _columnIndexOfActionsPoints: Int = getColumnIndexOrThrow(_stmt, "gamificationactionsPoints")
                val _columnIndexOfLevels: Int = getColumnIndexOrThrow(_stmt, "gamificationlevels")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "poweredBytype")
                val _columnIndexOfLightLogoUrl: Int = getColumnIndexOrThrow(_stmt, "poweredBylightLogoUrl")
                val _columnIndexOfDarkLogoUrl: Int = getColumnIndexOrThrow(_stmt, "poweredBydarkLogoUrl")
                val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "profileLocknickname")
                val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "profileLockavatar")
                val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "profileLockbio")
                val _columnIndexOfPostEnablePictures: Int = getColumnIndexOrThrow(_stmt, "contentOptionspostEnablePictures")
                val _columnIndexOfPostEnablePolls: Int = getColumnIndexOrThrow(_stmt, "contentOptionspostEnablePolls")
                val _columnIndexOfCommentEnablePictures: Int = getColumnIndexOrThrow(_stmt, "contentOptionscommentEnablePictures")
                val _columnIndexOfReplyEnablePictures: Int = getColumnIndexOrThrow(_stmt, "contentOptionsreplyEnablePictures")
                val _result: CommunityConfigEntity?
                if (_stmt.step()) {
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpForceLoginOnStrongActions: Boolean
                    val _tmp: Int = _stmt.getLong(_columnIndexOfForceLoginOnStrongActions).toInt()
                    _tmpForceLoginOnStrongActions = _tmp != 0
                    val _tmpDisplayAccountAge: Boolean
                    val _tmp_1: Int = _stmt.getLong(_columnIndexOfDisplayAccountAge).toInt()
                    _tmpDisplayAccountAge = _tmp_1 != 0
                    val _tmpExposeClientUserId: Boolean
                    val _tmp_2: Int = _stmt.getLong(_columnIndexOfExposeClientUserId).toInt()
                    _tmpExposeClientUserId = _tmp_2 != 0
                    val _tmpTermsAcceptanceMode: CommunityConfig.TermsAcceptanceMode
                    _tmpTermsAcceptanceMode = __TermsAcceptanceMode_stringToEnum(_stmt.getText(_columnIndexOfTermsAcceptanceMode))
                    val _tmpShowCommentsOnOtherProfiles: Boolean
                    val _tmp_3: Int = _stmt.getLong(_columnIndexOfShowCommentsOnOtherProfiles).toInt()
                    _tmpShowCommentsOnOtherProfiles = _tmp_3 != 0
                    val _tmpGamification: CommunityConfigEntity.GamificationEntity?
                    if (_stmt.isNull(_columnIndexOfPointsName) && _stmt.isNull(_columnIndexOfShortenPointSingular) && _stmt.isNull(_columnIndexOfShortenPointPlural) && _stmt.isNull(_columnIndexOfActionsPoints) && _stmt.isNull(_columnIndexOfLevels)) {
                        _tmpGamification = null
                    } else {
                        val _tmpPointsName: String
                        _tmpPointsName = _stmt.getText(_columnIndexOfPointsName)
                        val _tmpShortenPointSingular: String
                        _tmpShortenPointSingular = _stmt.getText(_columnIndexOfShortenPointSingular)
                        val _tmpShortenPointPlural: String
                        _tmpShortenPointPlural = _stmt.getText(_columnIndexOfShortenPointPlural)
                        val _tmpActionsPoints: Map<Gamification.Action, Int>
                        val _tmp_4: String
                        _tmp_4 = _stmt.getText(_columnIndexOfActionsPoints)
                        _tmpActionsPoints = __converters.toActionsPointsEntityMap(_tmp_4)
                        val _tmpLevels: List<CommunityConfigEntity.GamificationEntity.LevelEntity>
                        val _tmp_5: String
                        _tmp_5 = _stmt.getText(_columnIndexOfLevels)
                        _tmpLevels = __converters.toLevelEntityList(_tmp_5)
                        _tmpGamification = CommunityConfigEntity.GamificationEntity(
                            pointsName = _tmpPointsName,
                            shortenPointSingular = _tmpShortenPointSingular,
                            shortenPointPlural = _tmpShortenPointPlural,
                            actionsPoints = _tmpActionsPoints,
                            levels = _tmpLevels,
                        )
                    }
                    val _tmpPoweredByOctopus: CommunityConfigEntity.PoweredByOctopusEntity?
                    if (_stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfLightLogoUrl) && _stmt.isNull(_columnIndexOfDarkLogoUrl)) {
                        _tmpPoweredByOctopus = null
                    } else {
                        val _tmpType: CommunityConfigEntity.PoweredByOctopusEntity.Type
                        _tmpType = __Type_stringToEnum(_stmt.getText(_columnIndexOfType))
                        val _tmpLightLogoUrl: String?
                        if (_stmt.isNull(_columnIndexOfLightLogoUrl)) {
                            _tmpLightLogoUrl = null
                        } else {
                            _tmpLightLogoUrl = _stmt.getText(_columnIndexOfLightLogoUrl)
                        }
                        val _tmpDarkLogoUrl: String?
                        if (_stmt.isNull(_columnIndexOfDarkLogoUrl)) {
                            _tmpDarkLogoUrl = null
                        } else {
                            _tmpDarkLogoUrl = _stmt.getText(_columnIndexOfDarkLogoUrl)
                        }
                        _tmpPoweredByOctopus = CommunityConfigEntity.PoweredByOctopusEntity(
                            type = _tmpType,
                            lightLogoUrl = _tmpLightLogoUrl,
                            darkLogoUrl = _tmpDarkLogoUrl,
                        )
                    }
                    val _tmpProfileFieldsLock: CommunityConfigEntity.ProfileFieldsLockEntity
                    val _tmpNickname: ProfileFieldLockState
                    _tmpNickname = __ProfileFieldLockState_stringToEnum(_stmt.getText(_columnIndexOfNickname))
                    val _tmpAvatar: ProfileFieldLockState
                    _tmpAvatar = __ProfileFieldLockState_stringToEnum(_stmt.getText(_columnIndexOfAvatar))
                    val _tmpBio: ProfileFieldLockState
                    _tmpBio = __ProfileFieldLockState_stringToEnum(_stmt.getText(_columnIndexOfBio))
                    _tmpProfileFieldsLock = CommunityConfigEntity.ProfileFieldsLockEntity(
                        nickname = _tmpNickname,
                        avatar = _tmpAvatar,
                        bio = _tmpBio,
                    )
                    val _tmpContentOptions: CommunityConfigEntity.ContentOptionsEntity
                    val _tmpPostEnablePictures: Boolean
                    val _tmp_6: Int = _stmt.getLong(_columnIndexOfPostEnablePictures).toInt()
                    _tmpPostEnablePictures = _tmp_6 != 0
                    val _tmpPostEnablePolls: Boolean
                    val _tmp_7: Int = _stmt.getLong(_columnIndexOfPostEnablePolls).toInt()
                    _tmpPostEnablePolls = _tmp_7 != 0
                    val _tmpCommentEnablePictures: Boolean
                    val _tmp_8: Int = _stmt.getLong(_columnIndexOfCommentEnablePictures).toInt()
                    _tmpCommentEnablePictures = _tmp_8 != 0
                    val _tmpReplyEnablePictures: Boolean
                    val _tmp_9: Int = _stmt.getLong(_columnIndexOfReplyEnablePictures).toInt()
                    _tmpReplyEnablePictures = _tmp_9 != 0
                    _tmpContentOptions = CommunityConfigEntity.ContentOptionsEntity(
                        postEnablePictures = _tmpPostEnablePictures,
                        postEnablePolls = _tmpPostEnablePolls,
                        commentEnablePictures = _tmpCommentEnablePictures,
                        replyEnablePictures = _tmpReplyEnablePictures,
                    )
                    _result = CommunityConfigEntity(
                        id = _tmpId,
                        forceLoginOnStrongActions = _tmpForceLoginOnStrongActions,
                        gamification = _tmpGamification,
                        displayAccountAge = _tmpDisplayAccountAge,
                        exposeClientUserId = _tmpExposeClientUserId,
                        termsAcceptanceMode = _tmpTermsAcceptanceMode,
                        showCommentsOnOtherProfiles = _tmpShowCommentsOnOtherProfiles,
                        poweredByOctopus = _tmpPoweredByOctopus,
                        profileFieldsLock = _tmpProfileFieldsLock,
                        contentOptions = _tmpContentOptions,
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getCommunityConfigFlow(): Flow<CommunityConfigEntity?> {
        val _sql: String = "SELECT * FROM community_configs"
        return createFlow(__db, true, arrayOf("community_configs")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfForceLoginOnStrongActions: Int = getColumnIndexOrThrow(_stmt, "forceLoginOnStrongActions")
                val _columnIndexOfDisplayAccountAge: Int = getColumnIndexOrThrow(_stmt, "displayAccountAge")
                val _columnIndexOfExposeClientUserId: Int = getColumnIndexOrThrow(_stmt, "exposeClientUserId")
                val _columnIndexOfTermsAcceptanceMode: Int = getColumnIndexOrThrow(_stmt, "termsAcceptanceMode")
                val _columnIndexOfShowCommentsOnOtherProfiles: Int = getColumnIndexOrThrow(_stmt, "showCommentsOnOtherProfiles")
                val _columnIndexOfPointsName: Int = getColumnIndexOrThrow(_stmt, "gamificationpointsName")
                val _columnIndexOfShortenPointSingular: Int = getColumnIndexOrThrow(_stmt, "gamificationshortenPointSingular")
                val _columnIndexOfShortenPointPlural: Int = getColumnIndexOrThrow(_stmt, "gamificationshortenPointPlural")
                val _columnIndexOfActionsPoints: Int = getColumnIndexOrThrow(_stmt, "gamificationactionsPoints")
                val _columnIndexOfLevels: Int = getColumnIndexOrThrow(_stmt, "gamificationlevels")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "poweredBytype")
                val _columnIndexOfLightLogoUrl: Int = getColumnIndexOrThrow(_stmt, "poweredBylightLogoUrl")
                val _columnIndexOfDarkLogoUrl: Int = getColumnIndexOrThrow(_stmt, "poweredBydarkLogoUrl")
                val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "profileLocknickname")
                val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "profileLockavatar")
                val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "profileLockbio")
                val _columnIndexOfPostEnablePictures: Int = getColumnIndexOrThrow(_stmt, "contentOptionspostEnablePictures")
                val _columnIndexOfPostEnablePolls: Int = getColumnIndexOrThrow(_stmt, "contentOptionspostEnablePolls")
                val _columnIndexOfCommentEnablePictures: Int = getColumnIndexOrThrow(_stmt, "contentOptionscommentEnablePictures")
                val _columnIndexOfReplyEnablePictures: Int = getColumnIndexOrThrow(_stmt, "contentOptionsreplyEnablePictures")
                val _result: CommunityConfigEntity?
                if (_stmt.step()) {
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpForceLoginOnStrongActions: Boolean
                    val _tmp: Int = _stmt.getLong(_columnIndexOfForceLoginOnStrongActions).toInt()
                    _tmpForceLoginOnStrongActions = _tmp != 0
                    val _tmpDisplayAccountAge: Boolean
                    val _tmp_1: Int = _stmt.getLong(_columnIndexOfDisplayAccountAge).toInt()
                    _tmpDisplayAccountAge = _tmp_1 != 0
                    val _tmpExposeClientUserId: Boolean
                    val _tmp_2: Int = _stmt.getLong(_columnIndexOfExposeClientUserId).toInt()
                    _tmpExposeClientUserId = _tmp_2 != 0
                    val _tmpTermsAcceptanceMode: CommunityConfig.TermsAcceptanceMode
                    _tmpTermsAcceptanceMode = __TermsAcceptanceMode_stringToEnum(_stmt.getText(_columnIndexOfTermsAcceptanceMode))
                    val _tmpShowCommentsOnOtherProfiles: Boolean
                    val _tmp_3: Int = _stmt.getLong(_columnIndexOfShowCommentsOnOtherProfiles).toInt()
                    _tmpShowCommentsOnOtherProfiles = _tmp_3 != 0
                    val _tmpGamification: CommunityConfigEntity.GamificationEntity?
                    if (_stmt.isNull(_columnIndexOfPointsName) && _stmt.isNull(_columnIndexOfShortenPointSingular) && _stmt.isNull(_columnIndexOfShortenPointPlural) && _stmt.isNull(_columnIndexOfActionsPoints) && _stmt.isNull(_columnIndexOfLevels)) {
                        _tmpGamification = null
                    } else {
                        val _tmpPointsName: String
                        _tmpPointsName = _stmt.getText(_columnIndexOfPointsName)
                        val _tmpShortenPointSingular: String
                        _tmpShortenPointSingular = _stmt.getText(_columnIndexOfShortenPointSingular)
                        val _tmpShortenPointPlural: String
                        _tmpShortenPointPlural = _stmt.getText(_columnIndexOfShortenPointPlural)
                        val _tmpActionsPoints: Map<Gamification.Action, Int>
                        val _tmp_4: String
                        _tmp_4 = _stmt.getText(_columnIndexOfActionsPoints)
                        _tmpActionsPoints = __converters.toActionsPointsEntityMap(_tmp_4)
                        val _tmpLevels: List<CommunityConfigEntity.GamificationEntity.LevelEntity>
                        val _tmp_5: String
                        _tmp_5 = _stmt.getText(_columnIndexOfLevels)
                        _tmpLevels = __converters.toLevelEntityList(_tmp_5)
                        _tmpGamification = CommunityConfigEntity.GamificationEntity(
                            pointsName = _tmpPointsName,
                            shortenPointSingular = _tmpShortenPointSingular,
                            shortenPointPlural = _tmpShortenPointPlural,
                            actionsPoints = _tmpActionsPoints,
                            levels = _tmpLevels,
                        )
                    }
                    val _tmpPoweredByOctopus: CommunityConfigEntity.PoweredByOctopusEntity?
                    if (_stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfLightLogoUrl) && _stmt.isNull(_columnIndexOfDarkLogoUrl)) {
                        _tmpPoweredByOctopus = null
                    } else {
                        val _tmpType: CommunityConfigEntity.PoweredByOctopusEntity.Type
                        _tmpType = __Type_stringToEnum(_stmt.getText(_columnIndexOfType))
                        val _tmpLightLogoUrl: String?
                        if (_stmt.isNull(_columnIndexOfLightLogoUrl)) {
                            _tmpLightLogoUrl = null
                        } else {
                            _tmpLightLogoUrl = _stmt.getText(_columnIndexOfLightLogoUrl)
                        }
                        val _tmpDarkLogoUrl: String?
                        if (_stmt.isNull(_columnIndexOfDarkLogoUrl)) {
                            _tmpDarkLogoUrl = null
                        } else {
                            _tmpDarkLogoUrl = _stmt.getText(_columnIndexOfDarkLogoUrl)
                        }
                        _tmpPoweredByOctopus = CommunityConfigEntity.PoweredByOctopusEntity(
                            type = _tmpType,
                            lightLogoUrl = _tmpLightLogoUrl,
                            darkLogoUrl = _tmpDarkLogoUrl,
                        )
                    }
                    val _tmpProfileFieldsLock: CommunityConfigEntity.ProfileFieldsLockEntity
                    val _tmpNickname: ProfileFieldLockState
                    _tmpNickname = __ProfileFieldLockState_stringToEnum(_stmt.getText(_columnIndexOfNickname))
                    val _tmpAvatar: ProfileFieldLockState
                    _tmpAvatar = __ProfileFieldLockState_stringToEnum(_stmt.getText(_columnIndexOfAvatar))
                    val _tmpBio: ProfileFieldLockState
                    _tmpBio = __ProfileFieldLockState_stringToEnum(_stmt.getText(_columnIndexOfBio))
                    _tmpProfileFieldsLock = CommunityConfigEntity.ProfileFieldsLockEntity(
                        nickname = _tmpNickname,
                        avatar = _tmpAvatar,
                        bio = _tmpBio,
                    )
                    val _tmpContentOptions: CommunityConfigEntity.ContentOptionsEntity
                    val _tmpPostEnablePictures: Boolean
                    val _tmp_6: Int = _stmt.getLong(_columnIndexOfPostEnablePictures).toInt()
                    _tmpPostEnablePictures = _tmp_6 != 0
                    val _tmpPostEnablePolls: Boolean
                    val _tmp_7: Int = _stmt.getLong(_columnIndexOfPostEnablePolls).toInt()
                    _tmpPostEnablePolls = _tmp_7 != 0
                    val _tmpCommentEnablePictures: Boolean
                    val _tmp_8: Int = _stmt.getLong(_columnIndexOfCommentEnablePictures).toInt()
                    _tmpCommentEnablePictures = _tmp_8 != 0
                    val _tmpReplyEnablePictures: Boolean
                    val _tmp_9: Int = _stmt.getLong(_columnIndexOfReplyEnablePictures).toInt()
                    _tmpReplyEnablePictures = _tmp_9 != 0
                    _tmpContentOptions = CommunityConfigEntity.ContentOptionsEntity(
                        postEnablePictures = _tmpPostEnablePictures,
                        postEnablePolls = _tmpPostEnablePolls,
                        commentEnablePictures = _tmpCommentEnablePictures,
                        replyEnablePictures = _tmpReplyEnablePictures,
                    )
                    _result = CommunityConfigEntity(
                        id = _tmpId,
                        forceLoginOnStrongActions = _tmpForceLoginOnStrongActions,
                        gamification = _tmpGamification,
                        displayAccountAge = _tmpDisplayAccountAge,
                        exposeClientUserId = _tmpExposeClientUserId,
                        termsAcceptanceMode = _tmpTermsAcceptanceMode,
                        showCommentsOnOtherProfiles = _tmpShowCommentsOnOtherProfiles,
                        poweredByOctopus = _tmpPoweredByOctopus,
                        profileFieldsLock = _tmpProfileFieldsLock,
                        contentOptions = _tmpContentOptions,
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    private fun __TermsAcceptanceMode_enumToString(_value: CommunityConfig.TermsAcceptanceMode): String = when (_value) {
            CommunityConfig.TermsAcceptanceMode.IMPLICIT -> "IMPLICIT"
            CommunityConfig.TermsAcceptanceMode.EXPLICIT_MULTI_CHECKBOX -> "EXPLICIT_MULTI_CHECKBOX"
            CommunityConfig.TermsAcceptanceMode.EXPLICIT_SINGLE_CHECKBOX -> "EXPLICIT_SINGLE_CHECKBOX"
        }

    private fun __Type_enumToString(_value: CommunityConfigEntity.PoweredByOctopusEntity.Type): String = when (_value) {
            CommunityConfigEntity.PoweredByOctopusEntity.Type.DEFAULT -> "DEFAULT"
            CommunityConfigEntity.PoweredByOctopusEntity.Type.CUSTOM -> "CUSTOM"
            CommunityConfigEntity.PoweredByOctopusEntity.Type.HIDDEN -> "HIDDEN"
        }

    private fun __ProfileFieldLockState_enumToString(_value: ProfileFieldLockState): String = when (_value) {
            ProfileFieldLockState.EDITABLE -> "EDITABLE"
            ProfileFieldLockState.READ_ONLY -> "READ_ONLY"
            ProfileFieldLockState.DISABLED -> "DISABLED"
        }

    private fun __TermsAcceptanceMode_stringToEnum(_value: String): CommunityConfig.TermsAcceptanceMode = when (_value) {
            "IMPLICIT" -> CommunityConfig.TermsAcceptanceMode.IMPLICIT
            "EXPLICIT_MULTI_CHECKBOX" -> CommunityConfig.TermsAcceptanceMode.EXPLICIT_MULTI_CHECKBOX
            "EXPLICIT_SINGLE_CHECKBOX" -> CommunityConfig.TermsAcceptanceMode.EXPLICIT_SINGLE_CHECKBOX
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }

    private fun __Type_stringToEnum(_value: String): CommunityConfigEntity.PoweredByOctopusEntity.Type = when (_value) {
            "DEFAULT" -> CommunityConfigEntity.PoweredByOctopusEntity.Type.DEFAULT
            "CUSTOM" -> CommunityConfigEntity.PoweredByOctopusEntity.Type.CUSTOM
            "HIDDEN" -> CommunityConfigEntity.PoweredByOctopusEntity.Type.HIDDEN
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }

    private fun __ProfileFieldLockState_stringToEnum(_value: String): ProfileFieldLockState = when (_value) {
            "EDITABLE" -> ProfileFieldLockState.EDITABLE
            "READ_ONLY" -> ProfileFieldLockState.READ_ONLY
            "DISABLED" -> ProfileFieldLockState.DISABLED
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
