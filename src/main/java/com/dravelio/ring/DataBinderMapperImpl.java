/*
 * Maps this module's layout resources to their generated binding classes, so the data binding
 * runtime can turn an inflated, tagged root view into a typed binding object. A static table turns
 * each layout resource id from com.dravelio.ring.amovan.R into a small local number from 1 to 45.
 * getDataBinder switches on that number, checks the root view's tag string, and constructs the
 * matching binding class. getLayoutId runs the other way, from a tag string back to a resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric property id into its name
 * through InnerBrLookup. Layouts this class does not know yield null or 0 rather than an error,
 * and every table is filled once at class initialization and afterwards only read.
 */
package com.dravelio.ring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.databinding.ActivityAboutUsBindingImpl;
import com.dravelio.ring.databinding.ActivityAndroidFourteenBeforeHealthConnectBindingImpl;
import com.dravelio.ring.databinding.ActivityBandDataStatisticsBindingImpl;
import com.dravelio.ring.databinding.ActivityDailyTagDetailBindingImpl;
import com.dravelio.ring.databinding.ActivityFirmwareBindingImpl;
import com.dravelio.ring.databinding.ActivityFirmwareInformationBindingImpl;
import com.dravelio.ring.databinding.ActivityHealthconnectBindingImpl;
import com.dravelio.ring.databinding.ActivityOtherBindingImpl;
import com.dravelio.ring.databinding.ActivityProfileBindingImpl;
import com.dravelio.ring.databinding.ActivityWorkoutGoalSettingBindingImpl;
import com.dravelio.ring.databinding.CardSleepBloodOxygenBindingImpl;
import com.dravelio.ring.databinding.CardSleepBodyClockBindingImpl;
import com.dravelio.ring.databinding.CardSleepChronotypeBindingImpl;
import com.dravelio.ring.databinding.CardSleepNapBindingImpl;
import com.dravelio.ring.databinding.CardSleepRatioBindingImpl;
import com.dravelio.ring.databinding.DailyTagShowMoreBindingImpl;
import com.dravelio.ring.databinding.FragmentActivityBindingImpl;
import com.dravelio.ring.databinding.FragmentActivityStatisticsBindingImpl;
import com.dravelio.ring.databinding.FragmentActivityTopStatisticsBindingImpl;
import com.dravelio.ring.databinding.FragmentBloodOxygenStatisticsBindingImpl;
import com.dravelio.ring.databinding.FragmentBloodPressureStatisticsBindingImpl;
import com.dravelio.ring.databinding.FragmentDailyTagDetailBindingImpl;
import com.dravelio.ring.databinding.FragmentHomeSleepBindingImpl;
import com.dravelio.ring.databinding.FragmentHrvOnceStatisticsBindingImpl;
import com.dravelio.ring.databinding.FragmentMeBindingImpl;
import com.dravelio.ring.databinding.FragmentOnceHeartRateBindingImpl;
import com.dravelio.ring.databinding.FragmentRecoveryBindingImpl;
import com.dravelio.ring.databinding.FragmentRecoveryDetailBindingImpl;
import com.dravelio.ring.databinding.FragmentSleepDayStatisticsBindingImpl;
import com.dravelio.ring.databinding.FragmentSleepDetailBindingImpl;
import com.dravelio.ring.databinding.FragmentSleepPeriodStatisticsBindingImpl;
import com.dravelio.ring.databinding.FragmentTodayBindingImpl;
import com.dravelio.ring.databinding.HeaderDeviceBindBindingImpl;
import com.dravelio.ring.databinding.HeaderDeviceUnbindBindingImpl;
import com.dravelio.ring.databinding.HeaderSmartTouchBindingImpl;
import com.dravelio.ring.databinding.ItemRecoveryActivityBindingImpl;
import com.dravelio.ring.databinding.ItemRecoverySleepBindingImpl;
import com.dravelio.ring.databinding.ItemRecoverySleepDurationBindingImpl;
import com.dravelio.ring.databinding.ItemRecoverySleepRatioBindingImpl;
import com.dravelio.ring.databinding.ItemUserSettingBindingImpl;
import com.dravelio.ring.databinding.SleepAnalysisBindingImpl;
import com.dravelio.ring.databinding.SleepHeartRateBindingImpl;
import com.dravelio.ring.databinding.SleepHrvBindingImpl;
import com.dravelio.ring.databinding.SleepRatioBindingImpl;
import com.dravelio.ring.databinding.SleepTemperatureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and read-only once the static blocks have run, so instances carry no fields
 * of their own and any number of them behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats only values above 0 as known layouts; a layout given the id 0 could not
   * be told apart from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Each constant is used twice: as a value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in getDataBinder. A layout is only reachable when both places use the same constant.
   */
  private static final int LAYOUT_ACTIVITYANDROIDFOURTEENBEFOREHEALTHCONNECT = 2;

  private static final int LAYOUT_ACTIVITYBANDDATASTATISTICS = 3;

  private static final int LAYOUT_ACTIVITYDAILYTAGDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFIRMWARE = 5;

  private static final int LAYOUT_ACTIVITYFIRMWAREINFORMATION = 6;

  private static final int LAYOUT_ACTIVITYHEALTHCONNECT = 7;

  private static final int LAYOUT_ACTIVITYOTHER = 8;

  private static final int LAYOUT_ACTIVITYPROFILE = 9;

  private static final int LAYOUT_ACTIVITYWORKOUTGOALSETTING = 10;

  private static final int LAYOUT_CARDSLEEPBLOODOXYGEN = 11;

  private static final int LAYOUT_CARDSLEEPBODYCLOCK = 12;

  private static final int LAYOUT_CARDSLEEPCHRONOTYPE = 13;

  private static final int LAYOUT_CARDSLEEPNAP = 14;

  private static final int LAYOUT_CARDSLEEPRATIO = 15;

  private static final int LAYOUT_DAILYTAGSHOWMORE = 16;

  /**
   * The numbers follow the alphabetical order of the layout file names. They only need to be
   * distinct, which the switch requires, and positive, which the lookup check requires; no code
   * depends on their order.
   */
  private static final int LAYOUT_FRAGMENTACTIVITY = 17;

  private static final int LAYOUT_FRAGMENTACTIVITYSTATISTICS = 18;

  private static final int LAYOUT_FRAGMENTACTIVITYTOPSTATISTICS = 19;

  private static final int LAYOUT_FRAGMENTBLOODOXYGENSTATISTICS = 20;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURESTATISTICS = 21;

  private static final int LAYOUT_FRAGMENTDAILYTAGDETAIL = 22;

  private static final int LAYOUT_FRAGMENTHOMESLEEP = 23;

  private static final int LAYOUT_FRAGMENTHRVONCESTATISTICS = 24;

  private static final int LAYOUT_FRAGMENTME = 25;

  private static final int LAYOUT_FRAGMENTONCEHEARTRATE = 26;

  private static final int LAYOUT_FRAGMENTRECOVERY = 27;

  private static final int LAYOUT_FRAGMENTRECOVERYDETAIL = 28;

  private static final int LAYOUT_FRAGMENTSLEEPDAYSTATISTICS = 29;

  private static final int LAYOUT_FRAGMENTSLEEPDETAIL = 30;

  private static final int LAYOUT_FRAGMENTSLEEPPERIODSTATISTICS = 31;

  private static final int LAYOUT_FRAGMENTTODAY = 32;

  private static final int LAYOUT_HEADERDEVICEBIND = 33;

  private static final int LAYOUT_HEADERDEVICEUNBIND = 34;

  private static final int LAYOUT_HEADERSMARTTOUCH = 35;

  private static final int LAYOUT_ITEMRECOVERYACTIVITY = 36;

  private static final int LAYOUT_ITEMRECOVERYSLEEP = 37;

  private static final int LAYOUT_ITEMRECOVERYSLEEPDURATION = 38;

  private static final int LAYOUT_ITEMRECOVERYSLEEPRATIO = 39;

  private static final int LAYOUT_ITEMUSERSETTING = 40;

  private static final int LAYOUT_SLEEPANALYSIS = 41;

  private static final int LAYOUT_SLEEPHEARTRATE = 42;

  private static final int LAYOUT_SLEEPHRV = 43;

  private static final int LAYOUT_SLEEPRATIO = 44;

  /**
   * The highest local id, 45, equals the number of layouts, the initial capacity of both lookup
   * tables and the number of put calls in each static block. Adding a layout means a new constant,
   * a put in each table, an import and a case in getDataBinder.
   */
  private static final int LAYOUT_SLEEPTEMPERATURE = 45;

  /**
   * Resource id to local id. The initial capacity of 45 only avoids regrowth while the static
   * block fills it; it is not a limit, so a 46th entry would still be stored.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Keys are resource ids from com.dravelio.ring.amovan.R, not from this class's package.
    // Resource ids are assigned when the app is built, so the table is filled through those fields
    // at class load rather than from literal numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    // Each key is a layout resource id and each value the matching local constant. A repeated key
    // would overwrite the earlier value, leaving only the later mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.activity_android_fourteen_before_health_connect, LAYOUT_ACTIVITYANDROIDFOURTEENBEFOREHEALTHCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.activity_band_data_statistics, LAYOUT_ACTIVITYBANDDATASTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.activity_daily_tag_detail, LAYOUT_ACTIVITYDAILYTAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.activity_firmware, LAYOUT_ACTIVITYFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.activity_firmware_information, LAYOUT_ACTIVITYFIRMWAREINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.activity_healthconnect, LAYOUT_ACTIVITYHEALTHCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.activity_other, LAYOUT_ACTIVITYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.activity_workout_goal_setting, LAYOUT_ACTIVITYWORKOUTGOALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.card_sleep_blood_oxygen, LAYOUT_CARDSLEEPBLOODOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.card_sleep_body_clock, LAYOUT_CARDSLEEPBODYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.card_sleep_chronotype, LAYOUT_CARDSLEEPCHRONOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.card_sleep_nap, LAYOUT_CARDSLEEPNAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.card_sleep_ratio, LAYOUT_CARDSLEEPRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.daily_tag_show_more, LAYOUT_DAILYTAGSHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_activity_statistics, LAYOUT_FRAGMENTACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_activity_top_statistics, LAYOUT_FRAGMENTACTIVITYTOPSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_blood_oxygen_statistics, LAYOUT_FRAGMENTBLOODOXYGENSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_blood_pressure_statistics, LAYOUT_FRAGMENTBLOODPRESSURESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_daily_tag_detail, LAYOUT_FRAGMENTDAILYTAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_home_sleep, LAYOUT_FRAGMENTHOMESLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_hrv_once_statistics, LAYOUT_FRAGMENTHRVONCESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_once_heart_rate, LAYOUT_FRAGMENTONCEHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_recovery, LAYOUT_FRAGMENTRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_recovery_detail, LAYOUT_FRAGMENTRECOVERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_sleep_day_statistics, LAYOUT_FRAGMENTSLEEPDAYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_sleep_detail, LAYOUT_FRAGMENTSLEEPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_sleep_period_statistics, LAYOUT_FRAGMENTSLEEPPERIODSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.header_device_bind, LAYOUT_HEADERDEVICEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.header_device_unbind, LAYOUT_HEADERDEVICEUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.header_smart_touch, LAYOUT_HEADERSMARTTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.item_recovery_activity, LAYOUT_ITEMRECOVERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.item_recovery_sleep, LAYOUT_ITEMRECOVERYSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.item_recovery_sleep_duration, LAYOUT_ITEMRECOVERYSLEEPDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.item_recovery_sleep_ratio, LAYOUT_ITEMRECOVERYSLEEPRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.item_user_setting, LAYOUT_ITEMUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.sleep_analysis, LAYOUT_SLEEPANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.sleep_heart_rate, LAYOUT_SLEEPHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.sleep_hrv, LAYOUT_SLEEPHRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.sleep_ratio, LAYOUT_SLEEPRATIO);
    // Last entry. After this block the table is only read, by the two getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravelio.ring.amovan.R.layout.sleep_temperature, LAYOUT_SLEEPTEMPERATURE);
  }

  /**
   * Returns a new list on each call, holding one new mapper from each of four other packages in a
   * fixed order. This is how layouts declared in those packages are made known alongside the ones
   * handled here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.dravelio.frame.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The resource id becomes a local id through
   * INTERNAL_LAYOUT_ID_LOOKUP, the tag is checked for null, and a switch on the local id compares
   * the tag to one exact string and constructs the binding. The outcome is a new binding, null for
   * an unregistered resource id, RuntimeException for a view with no tag, or
   * IllegalArgumentException when the tag text does not belong to the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_me yields 25. A layout id from another module, or any int not put
    // in the table, yields SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id means this class owns the layout. For 0 the whole block is skipped
    // and the method reaches return null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. It is typed Object, and each
      // equals call is made on the string literal, so a tag of another type fails the match and
      // leads to the IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so every case can assume a non-null tag. The
      // message does not name the layout; the per-case messages below do.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next even
      // though none ends with break. There is no default branch: a positive local id without a
      // case would leave the switch and reach return null.
      switch(localizedLayoutId) {
        // Worked case: R.layout.activity_about_us maps to 1. A view tagged
        // layout/activity_about_us_0 gets a new ActivityAboutUsBindingImpl built from the given
        // component and view. A view tagged layout/activity_about_us_1 fails the exact equals and
        // reaches the throw.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message carries the tag that was received, so a mismatch between the layout id
          // passed in and the view actually inflated shows both names.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        // This literal and the matching key in InnerLayoutIdLookup must stay identical character
        // for character. equals is exact and case-sensitive, so a single differing letter makes
        // the tag check fail.
        case  LAYOUT_ACTIVITYANDROIDFOURTEENBEFOREHEALTHCONNECT: {
          if ("layout/activity_android_fourteen_before_health_connect_0".equals(tag)) {
            return new ActivityAndroidFourteenBeforeHealthConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_android_fourteen_before_health_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANDDATASTATISTICS: {
          if ("layout/activity_band_data_statistics_0".equals(tag)) {
            return new ActivityBandDataStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_band_data_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYTAGDETAIL: {
          if ("layout/activity_daily_tag_detail_0".equals(tag)) {
            return new ActivityDailyTagDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_tag_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRMWARE: {
          if ("layout/activity_firmware_0".equals(tag)) {
            return new ActivityFirmwareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_firmware is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRMWAREINFORMATION: {
          if ("layout/activity_firmware_information_0".equals(tag)) {
            return new ActivityFirmwareInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_firmware_information is invalid. Received: " + tag);
        }
        // The tag follows the layout file name activity_healthconnect, while the class name is the
        // camel-case form of the same name. Renaming the layout file means changing the tag
        // literal, the R field and the imported class together.
        case  LAYOUT_ACTIVITYHEALTHCONNECT: {
          if ("layout/activity_healthconnect_0".equals(tag)) {
            return new ActivityHealthconnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_healthconnect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHER: {
          if ("layout/activity_other_0".equals(tag)) {
            return new ActivityOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKOUTGOALSETTING: {
          if ("layout/activity_workout_goal_setting_0".equals(tag)) {
            return new ActivityWorkoutGoalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout_goal_setting is invalid. Received: " + tag);
        }
        // The component argument is passed through unchanged to each constructor. This class never
        // inspects it, so whatever the caller supplies, null included, reaches the binding as
        // given.
        case  LAYOUT_CARDSLEEPBLOODOXYGEN: {
          if ("layout/card_sleep_blood_oxygen_0".equals(tag)) {
            return new CardSleepBloodOxygenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sleep_blood_oxygen is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSLEEPBODYCLOCK: {
          if ("layout/card_sleep_body_clock_0".equals(tag)) {
            return new CardSleepBodyClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sleep_body_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSLEEPCHRONOTYPE: {
          if ("layout/card_sleep_chronotype_0".equals(tag)) {
            return new CardSleepChronotypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sleep_chronotype is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSLEEPNAP: {
          if ("layout/card_sleep_nap_0".equals(tag)) {
            return new CardSleepNapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sleep_nap is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSLEEPRATIO: {
          if ("layout/card_sleep_ratio_0".equals(tag)) {
            return new CardSleepRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sleep_ratio is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYTAGSHOWMORE: {
          if ("layout/daily_tag_show_more_0".equals(tag)) {
            return new DailyTagShowMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_tag_show_more is invalid. Received: " + tag);
        }
        // Tags are compared whole, not by prefix. A view tagged
        // layout/fragment_activity_statistics_0 does not match this case, so layouts whose names
        // share a start stay distinct.
        case  LAYOUT_FRAGMENTACTIVITY: {
          if ("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYSTATISTICS: {
          if ("layout/fragment_activity_statistics_0".equals(tag)) {
            return new FragmentActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYTOPSTATISTICS: {
          if ("layout/fragment_activity_top_statistics_0".equals(tag)) {
            return new FragmentActivityTopStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_top_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODOXYGENSTATISTICS: {
          if ("layout/fragment_blood_oxygen_statistics_0".equals(tag)) {
            return new FragmentBloodOxygenStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_oxygen_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSURESTATISTICS: {
          if ("layout/fragment_blood_pressure_statistics_0".equals(tag)) {
            return new FragmentBloodPressureStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYTAGDETAIL: {
          if ("layout/fragment_daily_tag_detail_0".equals(tag)) {
            return new FragmentDailyTagDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_tag_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESLEEP: {
          if ("layout/fragment_home_sleep_0".equals(tag)) {
            return new FragmentHomeSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHRVONCESTATISTICS: {
          if ("layout/fragment_hrv_once_statistics_0".equals(tag)) {
            return new FragmentHrvOnceStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hrv_once_statistics is invalid. Received: " + tag);
        }
        // Case labels are the named constants, so the order of the cases does not affect lookup.
        // Trace: R.layout.fragment_me maps to 25, lands in this case, and requires the tag
        // layout/fragment_me_0.
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONCEHEARTRATE: {
          if ("layout/fragment_once_heart_rate_0".equals(tag)) {
            return new FragmentOnceHeartRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_once_heart_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERY: {
          if ("layout/fragment_recovery_0".equals(tag)) {
            return new FragmentRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERYDETAIL: {
          if ("layout/fragment_recovery_detail_0".equals(tag)) {
            return new FragmentRecoveryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPDAYSTATISTICS: {
          if ("layout/fragment_sleep_day_statistics_0".equals(tag)) {
            return new FragmentSleepDayStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_day_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPDETAIL: {
          if ("layout/fragment_sleep_detail_0".equals(tag)) {
            return new FragmentSleepDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPPERIODSTATISTICS: {
          if ("layout/fragment_sleep_period_statistics_0".equals(tag)) {
            return new FragmentSleepPeriodStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_period_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAY: {
          if ("layout/fragment_today_0".equals(tag)) {
            return new FragmentTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
        }
        // The tag check catches a swap of the bind and unbind entries in the lookup table. A view
        // inflated from header_device_bind carries the bind tag, so it would fail the comparison
        // in the unbind case (34) and throw instead of getting the wrong class.
        case  LAYOUT_HEADERDEVICEBIND: {
          if ("layout/header_device_bind_0".equals(tag)) {
            return new HeaderDeviceBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_device_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERDEVICEUNBIND: {
          if ("layout/header_device_unbind_0".equals(tag)) {
            return new HeaderDeviceUnbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_device_unbind is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSMARTTOUCH: {
          if ("layout/header_smart_touch_0".equals(tag)) {
            return new HeaderSmartTouchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_smart_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOVERYACTIVITY: {
          if ("layout/item_recovery_activity_0".equals(tag)) {
            return new ItemRecoveryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recovery_activity is invalid. Received: " + tag);
        }
        // Example: R.layout.item_recovery_sleep maps to 37 and a view tagged
        // layout/item_recovery_sleep_0 gets ItemRecoverySleepBindingImpl here. The ids for
        // item_recovery_sleep_duration and item_recovery_sleep_ratio map to 38 and 39 and are
        // handled by their own cases.
        case  LAYOUT_ITEMRECOVERYSLEEP: {
          if ("layout/item_recovery_sleep_0".equals(tag)) {
            return new ItemRecoverySleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recovery_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOVERYSLEEPDURATION: {
          if ("layout/item_recovery_sleep_duration_0".equals(tag)) {
            return new ItemRecoverySleepDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recovery_sleep_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOVERYSLEEPRATIO: {
          if ("layout/item_recovery_sleep_ratio_0".equals(tag)) {
            return new ItemRecoverySleepRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recovery_sleep_ratio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSETTING: {
          if ("layout/item_user_setting_0".equals(tag)) {
            return new ItemUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_setting is invalid. Received: " + tag);
        }
        // For each layout here, the tag literal, the constant, the R field and the imported class
        // must all name the same layout, or the layout becomes unreachable or fails its tag check.
        case  LAYOUT_SLEEPANALYSIS: {
          if ("layout/sleep_analysis_0".equals(tag)) {
            return new SleepAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_SLEEPHEARTRATE: {
          if ("layout/sleep_heart_rate_0".equals(tag)) {
            return new SleepHeartRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_heart_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_SLEEPHRV: {
          if ("layout/sleep_hrv_0".equals(tag)) {
            return new SleepHrvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_hrv is invalid. Received: " + tag);
        }
        case  LAYOUT_SLEEPRATIO: {
          if ("layout/sleep_ratio_0".equals(tag)) {
            return new SleepRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_ratio is invalid. Received: " + tag);
        }
        // Highest local id, 45. After this case the switch ends, and control passes to return null
        // only for ids the switch did not handle.
        case  LAYOUT_SLEEPTEMPERATURE: {
          if ("layout/sleep_temperature_0".equals(tag)) {
            return new SleepTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_temperature is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. A null result tells the
    // caller this mapper has no binding for the layout; it does not signal an error.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It validates the array and, for a known
   * layout, the tag of the first view, but it has no switch, so no path constructs a binding: it
   * either throws for a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 for an unregistered resource id, 1 to 45 for
    // the layouts in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never touched. A null
      // element at index 0 is not checked before getTag is called.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including a known layout whose first view does
    // carry a tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: takes a root view tag and returns the resource id
   * of the layout it belongs to. The result is 0 when the tag is null or is not one of the 45
   * strings in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same value an unknown tag gets below, without touching
    // the map.
    if (tag == null) {
      return 0;
    }
    // Example: layout/fragment_today_0 returns the value of R.layout.fragment_today, while
    // layout/fragment_today with no suffix is absent from the map and yields 0. The first access
    // to InnerLayoutIdLookup.sKeys triggers that class's static block, so the map is built on the
    // first call here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric property id into its name through InnerBrLookup. Ids 0 through 8 have
   * names; any other id returns null, SparseArray.get's result for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so the table is built on the first call of convertBrIdToString, not
   * when the outer class loads. JVM class initialization runs the static block once, even if
   * several threads reach it at the same time.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 holds _all. The other names are in alphabetical order and numbered in that order,
      // from calculate at 1 to viewModel at 8.
      sKeys.put(0, "_all");
      sKeys.put(1, "calculate");
      sKeys.put(2, "detailStatisticsViewModel");
      sKeys.put(3, "sleepDayViewModel");
      sKeys.put(4, "sleepViewModel");
      sKeys.put(5, "todayViewModel");
      sKeys.put(6, "topviewModel");
      sKeys.put(7, "user");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id map used only by getLayoutId. It holds the same 45 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag strings getDataBinder compares against, so a
   * tag accepted there resolves here to the same resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 45 rounds up to a 64-slot table with a resize threshold of 48 under
     * the default load factor of 0.75, so the 45 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is layout/ plus the file name plus _0, and each value is the R field of the same
      // name. If a key drifts from the literal in getDataBinder, getLayoutId stops resolving the
      // tag that getDataBinder accepts, and a tag accepted here is rejected there.
      sKeys.put("layout/activity_about_us_0", com.dravelio.ring.amovan.R.layout.activity_about_us);
      sKeys.put("layout/activity_android_fourteen_before_health_connect_0", com.dravelio.ring.amovan.R.layout.activity_android_fourteen_before_health_connect);
      sKeys.put("layout/activity_band_data_statistics_0", com.dravelio.ring.amovan.R.layout.activity_band_data_statistics);
      sKeys.put("layout/activity_daily_tag_detail_0", com.dravelio.ring.amovan.R.layout.activity_daily_tag_detail);
      sKeys.put("layout/activity_firmware_0", com.dravelio.ring.amovan.R.layout.activity_firmware);
      sKeys.put("layout/activity_firmware_information_0", com.dravelio.ring.amovan.R.layout.activity_firmware_information);
      sKeys.put("layout/activity_healthconnect_0", com.dravelio.ring.amovan.R.layout.activity_healthconnect);
      sKeys.put("layout/activity_other_0", com.dravelio.ring.amovan.R.layout.activity_other);
      sKeys.put("layout/activity_profile_0", com.dravelio.ring.amovan.R.layout.activity_profile);
      sKeys.put("layout/activity_workout_goal_setting_0", com.dravelio.ring.amovan.R.layout.activity_workout_goal_setting);
      sKeys.put("layout/card_sleep_blood_oxygen_0", com.dravelio.ring.amovan.R.layout.card_sleep_blood_oxygen);
      sKeys.put("layout/card_sleep_body_clock_0", com.dravelio.ring.amovan.R.layout.card_sleep_body_clock);
      sKeys.put("layout/card_sleep_chronotype_0", com.dravelio.ring.amovan.R.layout.card_sleep_chronotype);
      sKeys.put("layout/card_sleep_nap_0", com.dravelio.ring.amovan.R.layout.card_sleep_nap);
      sKeys.put("layout/card_sleep_ratio_0", com.dravelio.ring.amovan.R.layout.card_sleep_ratio);
      sKeys.put("layout/daily_tag_show_more_0", com.dravelio.ring.amovan.R.layout.daily_tag_show_more);
      sKeys.put("layout/fragment_activity_0", com.dravelio.ring.amovan.R.layout.fragment_activity);
      sKeys.put("layout/fragment_activity_statistics_0", com.dravelio.ring.amovan.R.layout.fragment_activity_statistics);
      sKeys.put("layout/fragment_activity_top_statistics_0", com.dravelio.ring.amovan.R.layout.fragment_activity_top_statistics);
      sKeys.put("layout/fragment_blood_oxygen_statistics_0", com.dravelio.ring.amovan.R.layout.fragment_blood_oxygen_statistics);
      sKeys.put("layout/fragment_blood_pressure_statistics_0", com.dravelio.ring.amovan.R.layout.fragment_blood_pressure_statistics);
      sKeys.put("layout/fragment_daily_tag_detail_0", com.dravelio.ring.amovan.R.layout.fragment_daily_tag_detail);
      sKeys.put("layout/fragment_home_sleep_0", com.dravelio.ring.amovan.R.layout.fragment_home_sleep);
      sKeys.put("layout/fragment_hrv_once_statistics_0", com.dravelio.ring.amovan.R.layout.fragment_hrv_once_statistics);
      sKeys.put("layout/fragment_me_0", com.dravelio.ring.amovan.R.layout.fragment_me);
      sKeys.put("layout/fragment_once_heart_rate_0", com.dravelio.ring.amovan.R.layout.fragment_once_heart_rate);
      sKeys.put("layout/fragment_recovery_0", com.dravelio.ring.amovan.R.layout.fragment_recovery);
      sKeys.put("layout/fragment_recovery_detail_0", com.dravelio.ring.amovan.R.layout.fragment_recovery_detail);
      sKeys.put("layout/fragment_sleep_day_statistics_0", com.dravelio.ring.amovan.R.layout.fragment_sleep_day_statistics);
      sKeys.put("layout/fragment_sleep_detail_0", com.dravelio.ring.amovan.R.layout.fragment_sleep_detail);
      sKeys.put("layout/fragment_sleep_period_statistics_0", com.dravelio.ring.amovan.R.layout.fragment_sleep_period_statistics);
      sKeys.put("layout/fragment_today_0", com.dravelio.ring.amovan.R.layout.fragment_today);
      sKeys.put("layout/header_device_bind_0", com.dravelio.ring.amovan.R.layout.header_device_bind);
      sKeys.put("layout/header_device_unbind_0", com.dravelio.ring.amovan.R.layout.header_device_unbind);
      sKeys.put("layout/header_smart_touch_0", com.dravelio.ring.amovan.R.layout.header_smart_touch);
      sKeys.put("layout/item_recovery_activity_0", com.dravelio.ring.amovan.R.layout.item_recovery_activity);
      sKeys.put("layout/item_recovery_sleep_0", com.dravelio.ring.amovan.R.layout.item_recovery_sleep);
      sKeys.put("layout/item_recovery_sleep_duration_0", com.dravelio.ring.amovan.R.layout.item_recovery_sleep_duration);
      sKeys.put("layout/item_recovery_sleep_ratio_0", com.dravelio.ring.amovan.R.layout.item_recovery_sleep_ratio);
      sKeys.put("layout/item_user_setting_0", com.dravelio.ring.amovan.R.layout.item_user_setting);
      sKeys.put("layout/sleep_analysis_0", com.dravelio.ring.amovan.R.layout.sleep_analysis);
      sKeys.put("layout/sleep_heart_rate_0", com.dravelio.ring.amovan.R.layout.sleep_heart_rate);
      sKeys.put("layout/sleep_hrv_0", com.dravelio.ring.amovan.R.layout.sleep_hrv);
      sKeys.put("layout/sleep_ratio_0", com.dravelio.ring.amovan.R.layout.sleep_ratio);
      // Last entry. After this block the map is only read, by getLayoutId.
      sKeys.put("layout/sleep_temperature_0", com.dravelio.ring.amovan.R.layout.sleep_temperature);
    }
  }
}
