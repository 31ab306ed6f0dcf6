/*
 * Gives one session a DAO for each entity, each DAO working over its own copy of the master's
 * configuration with its own identity scope. The constructor runs three passes in order. It clones
 * each DaoConfig from the map DaoMaster built and sets up the requested scope on the copy. It then
 * constructs each DAO over its copy with this session as owner. Finally it registers each DAO
 * under its entity class. After construction the set of DAOs never changes: getters return those
 * same instances, and the base class routes generic entity calls to them by class. Sessions share
 * the database handle but not cached entities.
 */
package app.database;

import com.dravelio.ring.common.db.entity.ActivityEntity;
import com.dravelio.ring.common.db.entity.BandConfigEntity;
import com.dravelio.ring.common.db.entity.BloodOxygenEntity;
import com.dravelio.ring.common.db.entity.BloodPressureEntity;
import com.dravelio.ring.common.db.entity.ClassesHistoryEntity;
import com.dravelio.ring.common.db.entity.DailyTagEntity;
import com.dravelio.ring.common.db.entity.DeviceScanRecordEntity;
import com.dravelio.ring.common.db.entity.GoalSettingEntity;
import com.dravelio.ring.common.db.entity.HeartRateAlertEntity;
import com.dravelio.ring.common.db.entity.HeartRateEntity;
import com.dravelio.ring.common.db.entity.HrvEntity;
import com.dravelio.ring.common.db.entity.InsightEntity;
import com.dravelio.ring.common.db.entity.MessagePushEntity;
import com.dravelio.ring.common.db.entity.PhysiologicalPeriodEntity;
import com.dravelio.ring.common.db.entity.PhysiologicalRemindEntity;
import com.dravelio.ring.common.db.entity.RecoveryEntity;
import com.dravelio.ring.common.db.entity.SleepActionEntity;
import com.dravelio.ring.common.db.entity.SleepChronotypeEntity;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.common.db.entity.StressEntity;
import com.dravelio.ring.common.db.entity.TimingBloodOxygenEntity;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;
import com.dravelio.ring.common.db.entity.TimingHrvEntity;
import com.dravelio.ring.common.db.entity.TimingStepsEntity;
import com.dravelio.ring.common.db.entity.TimingTemperatureEntity;
import com.dravelio.ring.common.db.entity.UserEntity;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.common.db.gen.ActivityEntityDao;
import com.dravelio.ring.common.db.gen.BandConfigEntityDao;
import com.dravelio.ring.common.db.gen.BloodOxygenEntityDao;
import com.dravelio.ring.common.db.gen.BloodPressureEntityDao;
import com.dravelio.ring.common.db.gen.ClassesHistoryEntityDao;
import com.dravelio.ring.common.db.gen.DailyTagEntityDao;
import com.dravelio.ring.common.db.gen.DeviceScanRecordEntityDao;
import com.dravelio.ring.common.db.gen.GoalSettingEntityDao;
import com.dravelio.ring.common.db.gen.HeartRateAlertEntityDao;
import com.dravelio.ring.common.db.gen.HeartRateEntityDao;
import com.dravelio.ring.common.db.gen.HrvEntityDao;
import com.dravelio.ring.common.db.gen.InsightEntityDao;
import com.dravelio.ring.common.db.gen.MessagePushEntityDao;
import com.dravelio.ring.common.db.gen.PhysiologicalPeriodEntityDao;
import com.dravelio.ring.common.db.gen.PhysiologicalRemindEntityDao;
import com.dravelio.ring.common.db.gen.RecoveryEntityDao;
import com.dravelio.ring.common.db.gen.SleepActionEntityDao;
import com.dravelio.ring.common.db.gen.SleepChronotypeEntityDao;
import com.dravelio.ring.common.db.gen.SleepEntityDao;
import com.dravelio.ring.common.db.gen.StressEntityDao;
import com.dravelio.ring.common.db.gen.TimingBloodOxygenEntityDao;
import com.dravelio.ring.common.db.gen.TimingHeartRateEntityDao;
import com.dravelio.ring.common.db.gen.TimingHrvEntityDao;
import com.dravelio.ring.common.db.gen.TimingStepsEntityDao;
import com.dravelio.ring.common.db.gen.TimingTemperatureEntityDao;
import com.dravelio.ring.common.db.gen.UserEntityDao;
import com.dravelio.ring.common.db.gen.WorkOutRecordsEntityDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session that holds one DAO per entity.
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each entity has one configuration, a private clone whose identity scope belongs to this
     * session, so filling or clearing it leaves other sessions and the master's map untouched.
     */
    private final DaoConfig activityDaoConfig;
    private final DaoConfig bandConfigDaoConfig;
    private final DaoConfig bloodOxygenDaoConfig;
    private final DaoConfig bloodPressureDaoConfig;
    private final DaoConfig classesHistoryDaoConfig;
    private final DaoConfig dailyTagDaoConfig;
    private final DaoConfig deviceScanRecordDaoConfig;
    private final DaoConfig goalSettingDaoConfig;
    private final DaoConfig heartRateAlertDaoConfig;
    private final DaoConfig heartRateDaoConfig;
    private final DaoConfig hrvDaoConfig;
    private final DaoConfig insightDaoConfig;
    private final DaoConfig messagePushDaoConfig;
    private final DaoConfig physiologicalPeriodDaoConfig;
    private final DaoConfig physiologicalRemindDaoConfig;
    private final DaoConfig recoveryDaoConfig;
    private final DaoConfig sleepActionDaoConfig;
    private final DaoConfig sleepChronotypeDaoConfig;
    private final DaoConfig sleepDaoConfig;
    private final DaoConfig stressDaoConfig;
    private final DaoConfig timingBloodOxygenDaoConfig;
    private final DaoConfig timingHeartRateDaoConfig;
    private final DaoConfig timingHrvDaoConfig;
    private final DaoConfig timingStepsDaoConfig;
    private final DaoConfig timingTemperatureDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig workOutRecordsDaoConfig;

    /**
     * Each DAO reads and writes through the configuration given at construction, so its cache is
     * the scope held by the matching field above.
     */
    private final ActivityEntityDao activityDao;
    private final BandConfigEntityDao bandConfigDao;
    private final BloodOxygenEntityDao bloodOxygenDao;
    private final BloodPressureEntityDao bloodPressureDao;
    private final ClassesHistoryEntityDao classesHistoryDao;
    private final DailyTagEntityDao dailyTagDao;
    private final DeviceScanRecordEntityDao deviceScanRecordDao;
    private final GoalSettingEntityDao goalSettingDao;
    private final HeartRateAlertEntityDao heartRateAlertDao;
    private final HeartRateEntityDao heartRateDao;
    private final HrvEntityDao hrvDao;
    private final InsightEntityDao insightDao;
    private final MessagePushEntityDao messagePushDao;
    private final PhysiologicalPeriodEntityDao physiologicalPeriodDao;
    private final PhysiologicalRemindEntityDao physiologicalRemindDao;
    private final RecoveryEntityDao recoveryDao;
    private final SleepActionEntityDao sleepActionDao;
    private final SleepChronotypeEntityDao sleepChronotypeDao;
    private final SleepEntityDao sleepDao;
    private final StressEntityDao stressDao;
    private final TimingBloodOxygenEntityDao timingBloodOxygenDao;
    private final TimingHeartRateEntityDao timingHeartRateDao;
    private final TimingHrvEntityDao timingHrvDao;
    private final TimingStepsEntityDao timingStepsDao;
    private final TimingTemperatureEntityDao timingTemperatureDao;
    private final UserEntityDao userDao;
    private final WorkOutRecordsEntityDao workOutRecordsDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used here, which DaoMaster's constructor
     * supplies. A missing key makes get return null and the clone that follows throw. type is
     * applied to every DAO alike, so one session cannot mix cached and uncached DAOs.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base constructor keeps db. The DAOs reach the database through their configurations,
        // which DaoMaster built over the same handle.
        super(db);

        // The clone must come before initIdentityScope, because that call sets the scope on the
        // config it is called on. Scoping the shared map entry directly would leave every session
        // from this master on one cache. With IdentityScopeType.Session, the scope is keyed by
        // primary key, so two loads of the same key return one object; with None, no scope is
        // kept.
        activityDaoConfig = daoConfigMap.get(ActivityEntityDao.class).clone();
        activityDaoConfig.initIdentityScope(type);

        bandConfigDaoConfig = daoConfigMap.get(BandConfigEntityDao.class).clone();
        bandConfigDaoConfig.initIdentityScope(type);

        bloodOxygenDaoConfig = daoConfigMap.get(BloodOxygenEntityDao.class).clone();
        bloodOxygenDaoConfig.initIdentityScope(type);

        bloodPressureDaoConfig = daoConfigMap.get(BloodPressureEntityDao.class).clone();
        bloodPressureDaoConfig.initIdentityScope(type);

        classesHistoryDaoConfig = daoConfigMap.get(ClassesHistoryEntityDao.class).clone();
        classesHistoryDaoConfig.initIdentityScope(type);

        dailyTagDaoConfig = daoConfigMap.get(DailyTagEntityDao.class).clone();
        dailyTagDaoConfig.initIdentityScope(type);

        deviceScanRecordDaoConfig = daoConfigMap.get(DeviceScanRecordEntityDao.class).clone();
        deviceScanRecordDaoConfig.initIdentityScope(type);

        goalSettingDaoConfig = daoConfigMap.get(GoalSettingEntityDao.class).clone();
        goalSettingDaoConfig.initIdentityScope(type);

        heartRateAlertDaoConfig = daoConfigMap.get(HeartRateAlertEntityDao.class).clone();
        heartRateAlertDaoConfig.initIdentityScope(type);

        // HeartRateEntityDao and HeartRateAlertEntityDao are separate map keys, so each gets its
        // own config copy and its own cache.
        heartRateDaoConfig = daoConfigMap.get(HeartRateEntityDao.class).clone();
        heartRateDaoConfig.initIdentityScope(type);

        hrvDaoConfig = daoConfigMap.get(HrvEntityDao.class).clone();
        hrvDaoConfig.initIdentityScope(type);

        insightDaoConfig = daoConfigMap.get(InsightEntityDao.class).clone();
        insightDaoConfig.initIdentityScope(type);

        messagePushDaoConfig = daoConfigMap.get(MessagePushEntityDao.class).clone();
        messagePushDaoConfig.initIdentityScope(type);

        physiologicalPeriodDaoConfig = daoConfigMap.get(PhysiologicalPeriodEntityDao.class).clone();
        physiologicalPeriodDaoConfig.initIdentityScope(type);

        physiologicalRemindDaoConfig = daoConfigMap.get(PhysiologicalRemindEntityDao.class).clone();
        physiologicalRemindDaoConfig.initIdentityScope(type);

        recoveryDaoConfig = daoConfigMap.get(RecoveryEntityDao.class).clone();
        recoveryDaoConfig.initIdentityScope(type);

        sleepActionDaoConfig = daoConfigMap.get(SleepActionEntityDao.class).clone();
        sleepActionDaoConfig.initIdentityScope(type);

        sleepChronotypeDaoConfig = daoConfigMap.get(SleepChronotypeEntityDao.class).clone();
        sleepChronotypeDaoConfig.initIdentityScope(type);

        sleepDaoConfig = daoConfigMap.get(SleepEntityDao.class).clone();
        sleepDaoConfig.initIdentityScope(type);

        stressDaoConfig = daoConfigMap.get(StressEntityDao.class).clone();
        stressDaoConfig.initIdentityScope(type);

        // The Timing DAOs follow the same pattern. Each has its own key and scope, so an entity of
        // one Timing type never appears in another's cache.
        timingBloodOxygenDaoConfig = daoConfigMap.get(TimingBloodOxygenEntityDao.class).clone();
        timingBloodOxygenDaoConfig.initIdentityScope(type);

        timingHeartRateDaoConfig = daoConfigMap.get(TimingHeartRateEntityDao.class).clone();
        timingHeartRateDaoConfig.initIdentityScope(type);

        timingHrvDaoConfig = daoConfigMap.get(TimingHrvEntityDao.class).clone();
        timingHrvDaoConfig.initIdentityScope(type);

        timingStepsDaoConfig = daoConfigMap.get(TimingStepsEntityDao.class).clone();
        timingStepsDaoConfig.initIdentityScope(type);

        timingTemperatureDaoConfig = daoConfigMap.get(TimingTemperatureEntityDao.class).clone();
        timingTemperatureDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // Each block reads only its own map entry, so their order does not matter among
        // themselves. All of them must, however, finish before the DAO constructors below run.
        workOutRecordsDaoConfig = daoConfigMap.get(WorkOutRecordsEntityDao.class).clone();
        workOutRecordsDaoConfig.initIdentityScope(type);

        // Each DAO takes its scoped config and this session as owner. The session is still being
        // built at this point, so a DAO constructor that asked the session for another DAO would
        // get null for any DAO created after it.
        activityDao = new ActivityEntityDao(activityDaoConfig, this);
        bandConfigDao = new BandConfigEntityDao(bandConfigDaoConfig, this);
        bloodOxygenDao = new BloodOxygenEntityDao(bloodOxygenDaoConfig, this);
        bloodPressureDao = new BloodPressureEntityDao(bloodPressureDaoConfig, this);
        classesHistoryDao = new ClassesHistoryEntityDao(classesHistoryDaoConfig, this);
        dailyTagDao = new DailyTagEntityDao(dailyTagDaoConfig, this);
        deviceScanRecordDao = new DeviceScanRecordEntityDao(deviceScanRecordDaoConfig, this);
        goalSettingDao = new GoalSettingEntityDao(goalSettingDaoConfig, this);
        heartRateAlertDao = new HeartRateAlertEntityDao(heartRateAlertDaoConfig, this);
        heartRateDao = new HeartRateEntityDao(heartRateDaoConfig, this);
        hrvDao = new HrvEntityDao(hrvDaoConfig, this);
        insightDao = new InsightEntityDao(insightDaoConfig, this);
        messagePushDao = new MessagePushEntityDao(messagePushDaoConfig, this);
        physiologicalPeriodDao = new PhysiologicalPeriodEntityDao(physiologicalPeriodDaoConfig, this);
        physiologicalRemindDao = new PhysiologicalRemindEntityDao(physiologicalRemindDaoConfig, this);
        recoveryDao = new RecoveryEntityDao(recoveryDaoConfig, this);
        sleepActionDao = new SleepActionEntityDao(sleepActionDaoConfig, this);
        sleepChronotypeDao = new SleepChronotypeEntityDao(sleepChronotypeDaoConfig, this);
        sleepDao = new SleepEntityDao(sleepDaoConfig, this);
        stressDao = new StressEntityDao(stressDaoConfig, this);
        timingBloodOxygenDao = new TimingBloodOxygenEntityDao(timingBloodOxygenDaoConfig, this);
        timingHeartRateDao = new TimingHeartRateEntityDao(timingHeartRateDaoConfig, this);
        timingHrvDao = new TimingHrvEntityDao(timingHrvDaoConfig, this);
        timingStepsDao = new TimingStepsEntityDao(timingStepsDaoConfig, this);
        timingTemperatureDao = new TimingTemperatureEntityDao(timingTemperatureDaoConfig, this);
        userDao = new UserEntityDao(userDaoConfig, this);
        // With this line every DAO field is assigned, and registration can map the entity classes.
        workOutRecordsDao = new WorkOutRecordsEntityDao(workOutRecordsDaoConfig, this);

        // registerDao stores the entity-class-to-DAO mapping in the base class. The session's
        // generic calls, such as insert(entity), load(Class, key) or queryBuilder(Class), use it
        // to find the DAO from the entity's class. An entity class not registered here makes those
        // calls throw, even though its typed DAO still works.
        registerDao(ActivityEntity.class, activityDao);
        registerDao(BandConfigEntity.class, bandConfigDao);
        registerDao(BloodOxygenEntity.class, bloodOxygenDao);
        registerDao(BloodPressureEntity.class, bloodPressureDao);
        registerDao(ClassesHistoryEntity.class, classesHistoryDao);
        registerDao(DailyTagEntity.class, dailyTagDao);
        registerDao(DeviceScanRecordEntity.class, deviceScanRecordDao);
        registerDao(GoalSettingEntity.class, goalSettingDao);
        registerDao(HeartRateAlertEntity.class, heartRateAlertDao);
        registerDao(HeartRateEntity.class, heartRateDao);
        registerDao(HrvEntity.class, hrvDao);
        registerDao(InsightEntity.class, insightDao);
        registerDao(MessagePushEntity.class, messagePushDao);
        registerDao(PhysiologicalPeriodEntity.class, physiologicalPeriodDao);
        registerDao(PhysiologicalRemindEntity.class, physiologicalRemindDao);
        registerDao(RecoveryEntity.class, recoveryDao);
        registerDao(SleepActionEntity.class, sleepActionDao);
        registerDao(SleepChronotypeEntity.class, sleepChronotypeDao);
        registerDao(SleepEntity.class, sleepDao);
        registerDao(StressEntity.class, stressDao);
        registerDao(TimingBloodOxygenEntity.class, timingBloodOxygenDao);
        registerDao(TimingHeartRateEntity.class, timingHeartRateDao);
        registerDao(TimingHrvEntity.class, timingHrvDao);
        registerDao(TimingStepsEntity.class, timingStepsDao);
        registerDao(TimingTemperatureEntity.class, timingTemperatureDao);
        registerDao(UserEntity.class, userDao);
        // After this line each entity class maps to one DAO. A second registerDao for the same
        // class would overwrite the earlier mapping.
        registerDao(WorkOutRecordsEntity.class, workOutRecordsDao);
    }
    
    /**
     * Getters return the single DAO built in the constructor, so a caller holding one session
     * always works through the same DAO and cache. A DAO from another session never sees entities
     * cached here.
     */
    public WorkOutRecordsEntityDao getWorkOutRecordsDao() {
        return workOutRecordsDao;
    }

    /**
     * With Session scope, two loads of one key through this DAO return the same ActivityEntity
     * object, so a change to it shows up in both references.
     */
    public ActivityEntityDao getActivityDao() {
        return activityDao;
    }

    public BandConfigEntityDao getBandConfigDao() {
        return bandConfigDao;
    }

    public BloodOxygenEntityDao getBloodOxygenDao() {
        return bloodOxygenDao;
    }

    public BloodPressureEntityDao getBloodPressureDao() {
        return bloodPressureDao;
    }

    public ClassesHistoryEntityDao getClassesHistoryDao() {
        return classesHistoryDao;
    }

    public DailyTagEntityDao getDailyTagDao() {
        return dailyTagDao;
    }

    public DeviceScanRecordEntityDao getDeviceScanRecordDao() {
        return deviceScanRecordDao;
    }

    public HeartRateAlertEntityDao getHeartRateAlertDao() {
        return heartRateAlertDao;
    }

    public HeartRateEntityDao getHeartRateDao() {
        return heartRateDao;
    }

    public HrvEntityDao getHrvDao() {
        return hrvDao;
    }

    public InsightEntityDao getInsightDao() {
        return insightDao;
    }

    public MessagePushEntityDao getMessagePushDao() {
        return messagePushDao;
    }

    public PhysiologicalPeriodEntityDao getPhysiologicalPeriodDao() {
        return physiologicalPeriodDao;
    }

    public PhysiologicalRemindEntityDao getPhysiologicalRemindDao() {
        return physiologicalRemindDao;
    }

    public RecoveryEntityDao getRecoveryDao() {
        return recoveryDao;
    }

    public SleepActionEntityDao getSleepActionDao() {
        return sleepActionDao;
    }

    public SleepChronotypeEntityDao getSleepChronotypeDao() {
        return sleepChronotypeDao;
    }

    public SleepEntityDao getSleepDao() {
        return sleepDao;
    }

    public StressEntityDao getStressDao() {
        return stressDao;
    }

    public TimingBloodOxygenEntityDao getTimingBloodOxygenDao() {
        return timingBloodOxygenDao;
    }

    public TimingHeartRateEntityDao getTimingHeartRateDao() {
        return timingHeartRateDao;
    }

    public TimingHrvEntityDao getTimingHrvDao() {
        return timingHrvDao;
    }

    public TimingStepsEntityDao getTimingStepsDao() {
        return timingStepsDao;
    }

    public TimingTemperatureEntityDao getTimingTemperatureDao() {
        return timingTemperatureDao;
    }

    /**
     * The returned DAO stays bound to this session and works only while the database handle shared
     * through DaoMaster remains open.
     */
    public UserEntityDao getUserDao() {
        return userDao;
    }

}
