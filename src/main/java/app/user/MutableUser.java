/*
 * Holds a user's profile answers and body measurements as one immutable value and derives metric
 * figures from them. Height and weight are stored in the user's chosen unit system. heightCm,
 * weightKg, bmi, getIdealWeight, getGoalAmount and getRoundedTargetWeight branch on the units
 * ordinal to convert, using 168 cm and 74 kg when values are missing. The mask constructor and
 * copy$default let callers default or keep fields bit by bit. units is the one field that can
 * never be null, and it falls back to a locale-based choice from defaultUnits.
 */
package app.user;

import android.icu.util.LocaleData;
import android.icu.util.ULocale;
import android.os.Build;

import app.auth2.AppExtensionsKt;
import app.prefs.CountryCodes;
import app.tracker.data.Keyed;
import app.tracker.data.profile.Achievement;
import app.tracker.data.profile.ActivityPreference;
import app.tracker.data.profile.FitnessLevel;
import app.tracker.data.profile.Gender;
import app.tracker.data.profile.Motivation;
import app.tracker.data.profile.ProblemZone;
import app.tracker.data.profile.WorkoutGoal;
import app.profile.bodytype.BuildKeyed;
import app.profile.bodytype.ShapeKeyed;
import app.units.UnitConversions;
import app.units2.Units;
import app.units2.UserData;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


/**
 * Serves as UserData by returning the raw stored height, weight, target weight, birth date and
 * units from its getters. All fields are final, so changes are made by building a new instance,
 * usually through copy$default.
 */
public final class MutableUser implements UserData, Serializable {
  // Metric when the locale uses SI (API 28+), otherwise when the country is not listed in CountryCodes.codes.
  private static Units defaultUnits() {
    Units units;
    boolean metric = false;
    Objects.requireNonNull(Units.companion);
    Locale locale = Locale.getDefault();
    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
    Intrinsics.checkNotNullParameter(locale, "$this$isMetricMeasuringSystem");
    // ICU's LocaleData measurement system is read only from API 28. On that path only SI counts as
    // metric, so a locale reporting the US or UK system yields IMPERIAL.
    if (Build.VERSION.SDK_INT >= 28) {
      LocaleData.MeasurementSystem measurementSystem = LocaleData.getMeasurementSystem(ULocale.forLocale(locale));
      metric = Intrinsics.areEqual(measurementSystem, LocaleData.MeasurementSystem.SI);
    } else {
      String country = locale.getCountry();
      Intrinsics.checkNotNullExpressionValue(country, "country");
      // The country is upper-cased before the lookup, so a lowercase country code still matches an
      // upper-case entry in CountryCodes.codes.
      String upperCase = country.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
      if (!ArraysKt.contains(CountryCodes.codes, upperCase)) {
        metric = true;
      }
    }
    if (metric) {
      units = Units.METRIC;
    } else {
      units = Units.IMPERIAL;
    }
    return units;
  }

  /**
   * Builds a new user from mutableUser and the arguments. Each of the 19 mask bits, from 1 for
   * fitnessLevel up to 262144 for preferActivityType, keeps the existing field when set and takes
   * the argument when clear. This is the reverse of the mask constructor, where a set bit means
   * the default. For example, mask 524271 (every bit but 16) copies everything except name, which
   * comes from the argument.
   */
  public static MutableUser copy$default(MutableUser mutableUser, FitnessLevel fitnessLevel,
      Map<String, ? extends Keyed> fitnessLevelAnswers, Gender gender, WorkoutGoal goal, String name,
      String email, boolean hasPassword, Units units, Double height, Double weight, Double targetWeight, LocalDate birthday,
      ShapeKeyed targetBodyType, BuildKeyed actualBodyType, Set<? extends Motivation> motivations,
      Set<? extends Achievement> achievements, Set<? extends ProblemZone> targetZones, Integer caloriesGoal,
      ActivityPreference preferActivityType, int mask) {
    LocalDate birthday2;
    BuildKeyed actualBodyType2;
    Set<? extends Achievement> achievements2;
    Set<? extends Motivation> motivations2;
    Set<? extends ProblemZone> targetZones2;
    Integer caloriesGoal2;
    FitnessLevel fitnessLevel2 = (mask & 1) != 0 ? mutableUser.fitnessLevel : fitnessLevel;
    Map<String, ? extends Keyed> fitnessLevelAnswers2 = (mask & 2) != 0 ? mutableUser.fitnessLevelAnswers : fitnessLevelAnswers;
    Gender gender2 = (mask & 4) != 0 ? mutableUser.gender : gender;
    WorkoutGoal goal2 = (mask & 8) != 0 ? mutableUser.goal : goal;
    String name2 = (mask & 16) != 0 ? mutableUser.name : name;
    String email2 = (mask & 32) != 0 ? mutableUser.email : email;
    boolean hasPassword2 = (mask & 64) != 0 ? mutableUser.hasPassword : hasPassword;
    Units units2 = (mask & 128) != 0 ? mutableUser.units : units;
    Double height2 = (mask & 256) != 0 ? mutableUser.height : height;
    Double weight2 = (mask & 512) != 0 ? mutableUser.weight : weight;
    Double targetWeight2 = (mask & 1024) != 0 ? mutableUser.targetWeight : targetWeight;
    if ((mask & 2048) != 0) {
      birthday2 = mutableUser.birthday;
    } else {
      birthday2 = birthday;
    }
    ShapeKeyed targetBodyType2 = (mask & 4096) != 0 ? mutableUser.targetBodyType : targetBodyType;
    if ((mask & 8192) != 0) {
      actualBodyType2 = mutableUser.actualBodyType;
    } else {
      actualBodyType2 = actualBodyType;
    }
    if ((mask & 16384) != 0) {
      motivations2 = mutableUser.motivations;
    } else {
      motivations2 = motivations;
    }
    if ((mask & 32768) != 0) {
      achievements2 = mutableUser.achievements;
    } else {
      achievements2 = achievements;
    }
    if ((mask & 65536) != 0) {
      targetZones2 = mutableUser.targetZones;
    } else {
      targetZones2 = targetZones;
    }
    if ((131072 & mask) != 0) {
      caloriesGoal2 = mutableUser.caloriesGoal;
    } else {
      caloriesGoal2 = caloriesGoal;
    }
    ActivityPreference preferActivityType2 = (mask & 262144) != 0 ? mutableUser.preferActivityType : preferActivityType;
    // A clear 128 bit with a null units argument fails here, before the constructor is reached.
    Intrinsics.checkNotNullParameter(units2, "units");
    return new MutableUser(fitnessLevel2, fitnessLevelAnswers2, gender2, goal2, name2, email2, hasPassword2, units2, height2, weight2, targetWeight2, birthday2, targetBodyType2, actualBodyType2, motivations2, achievements2,
        targetZones2, caloriesGoal2, preferActivityType2);
  }

   /**
    * Any BuildKeyed, such as an AbdomenBuild or BodyBuild constant, or null when unset.
    */
   public final BuildKeyed actualBodyType;

   public final Set<Achievement> achievements;

   public final FitnessLevel fitnessLevel;

   /**
    * Answers keyed by string, holding the map passed in, narrowed from its wildcard type by an
    * unchecked cast.
    */
   public final Map<String,Keyed> fitnessLevelAnswers;
   public final Gender gender;
   public final WorkoutGoal goal;
   public final LocalDate birthday;

   public final Set<Motivation> motivations;

   public final String email;

   public final String name;
   public final boolean hasPassword;
   /**
    * The only field the constructors require to be non-null. Its ordinal decides how height,
    * weight and targetWeight are read: 0 as inches and pounds, 1 as centimetres and kilograms.
    */
   public final Units units;
   public final Double height;
   public final Double weight;
   public final Double targetWeight;
   public final ShapeKeyed targetBodyType;
  public final ActivityPreference preferActivityType;
   public final Set<ProblemZone> targetZones;
   public final Integer caloriesGoal;
   /**
    * Returns targetWeight, or getIdealWeight when it is unset, in the user's own units, passed
    * through UnitConversions.round(…, 1). Unlike getRoundedTargetWeight, it never converts pounds
    * to kilograms.
    */
   @Override public double getGoalAmount() {
    Double targetWeight2 = this.targetWeight;
    return UnitConversions.round((targetWeight2 != null ? targetWeight2.doubleValue() : getIdealWeight()), 1);
  }

  /**
   * All 19 fields take part: object fields by null-safe areEqual, with sets and the map compared
   * by content, and hasPassword by ==.
   */
  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof MutableUser) {
        MutableUser mutableUser = (MutableUser) other;
        return Intrinsics.areEqual(this.fitnessLevel, mutableUser.fitnessLevel)
            && Intrinsics.areEqual(this.fitnessLevelAnswers, mutableUser.fitnessLevelAnswers)
            && Intrinsics.areEqual(this.gender, mutableUser.gender) && Intrinsics.areEqual(this.goal, mutableUser.goal)
            && Intrinsics.areEqual(this.name, mutableUser.name) && Intrinsics.areEqual(this.email, mutableUser.email)
            && this.hasPassword == mutableUser.hasPassword
            && Intrinsics.areEqual(this.units, mutableUser.units)
            && Intrinsics.areEqual(this.height, mutableUser.height)
            && Intrinsics.areEqual(this.weight, mutableUser.weight)
            && Intrinsics.areEqual(this.targetWeight, mutableUser.targetWeight)
            && Intrinsics.areEqual(this.birthday, mutableUser.birthday)
            && Intrinsics.areEqual(this.targetBodyType, mutableUser.targetBodyType)
            && Intrinsics.areEqual(this.actualBodyType, mutableUser.actualBodyType)
            && Intrinsics.areEqual(this.motivations, mutableUser.motivations)
            && Intrinsics.areEqual(this.achievements, mutableUser.achievements)
            && Intrinsics.areEqual(this.targetZones, mutableUser.targetZones)
            && Intrinsics.areEqual(this.caloriesGoal, mutableUser.caloriesGoal)
            && Intrinsics.areEqual(this.preferActivityType, mutableUser.preferActivityType);
      }
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in equals order with multiplier 31, counting null as 0 and hasPassword as 1
   * or 0, so users equal under equals hash alike.
   */
  @Override public int hashCode() {
    FitnessLevel fitnessLevel2 = this.fitnessLevel;
    int i = 0;
    int hashCode = (fitnessLevel2 != null ? fitnessLevel2.hashCode() : 0) * 31;
    Map<String,Keyed> fitnessLevelAnswers2 = this.fitnessLevelAnswers;
    int hashCode2 = (hashCode + (fitnessLevelAnswers2 != null ? fitnessLevelAnswers2.hashCode() : 0)) * 31;
    Gender gender2 = this.gender;
    int hashCode3 = (hashCode2 + (gender2 != null ? gender2.hashCode() : 0)) * 31;
    WorkoutGoal workoutGoal = this.goal;
    int hashCode4 = (hashCode3 + (workoutGoal != null ? workoutGoal.hashCode() : 0)) * 31;
    String name2 = this.name;
    int hashCode5 = (hashCode4 + (name2 != null ? name2.hashCode() : 0)) * 31;
    String email2 = this.email;
    int hashCode6 = (hashCode5 + (email2 != null ? email2.hashCode() : 0)) * 31;
    boolean hasPassword2 = this.hasPassword;
    int passwordHash = hasPassword2 ? 1 : 0;
    int withPassword = (hashCode6 + passwordHash) * 31;
    Units units2 = this.units;
    int hashCode7 = (withPassword + (units2 != null ? units2.hashCode() : 0)) * 31;
    Double height2 = this.height;
    int hashCode8 = (hashCode7 + (height2 != null ? height2.hashCode() : 0)) * 31;
    Double weight2 = this.weight;
    int hashCode9 = (hashCode8 + (weight2 != null ? weight2.hashCode() : 0)) * 31;
    Double targetWeight2 = this.targetWeight;
    int hashCode10 = (hashCode9 + (targetWeight2 != null ? targetWeight2.hashCode() : 0)) * 31;
    LocalDate birthday2 = this.birthday;
    int hashCode11 = (hashCode10 + (birthday2 != null ? birthday2.hashCode() : 0)) * 31;
    ShapeKeyed targetBodyType2 = this.targetBodyType;
    int hashCode12 = (hashCode11 + (targetBodyType2 != null ? targetBodyType2.hashCode() : 0)) * 31;
    BuildKeyed actualBodyType2 = this.actualBodyType;
    int hashCode13 = (hashCode12 + (actualBodyType2 != null ? actualBodyType2.hashCode() : 0)) * 31;
    Set<Motivation> motivations2 = this.motivations;
    int hashCode14 = (hashCode13 + (motivations2 != null ? motivations2.hashCode() : 0)) * 31;
    Set<Achievement> achievements2 = this.achievements;
    int hashCode15 = (hashCode14 + (achievements2 != null ? achievements2.hashCode() : 0)) * 31;
    Set<ProblemZone> targetZones2 = this.targetZones;
    int hashCode16 = (hashCode15 + (targetZones2 != null ? targetZones2.hashCode() : 0)) * 31;
    Integer caloriesGoal2 = this.caloriesGoal;
    int hashCode17 = (hashCode16 + (caloriesGoal2 != null ? caloriesGoal2.hashCode() : 0)) * 31;
    ActivityPreference preferActivityType2 = this.preferActivityType;
    if (preferActivityType2 != null) {
      i = preferActivityType2.hashCode();
    }
    return hashCode17 + i;
  }

   /**
    * Weight in kilograms over height in metres squared. With no height or weight set it uses the
    * 74 kg and 168 cm fallbacks, giving 74 / 1.68² = 74 / 2.8224 ≈ 26.2.
    */
   public final double bmi()

  {
    return weightKg() / Math.pow(heightCm() / 100, 2);
    }

   // Imperial heights are in inches; falls back to 168 cm when no height is set.
   public final double heightCm() {
    Double d;
    // Ordinal 1 is stored in centimetres and returned as is. Ordinal 0 is divided by 0.393701
    // inches per centimetre, so a height of 70 gives about 177.8.
    int ordinal = this.units.ordinal();
    if (ordinal == 1) {
      d = this.height;
    } else if (ordinal == 0) {
      Double height2 = this.height;
      if (height2 != null) {
        d = height2.doubleValue() / 0.393701f;
      } else {
        d = null;
      }
    } else {
      // Any ordinal other than 0 or 1 throws, here and in the other unit branches below.
      throw new NoWhenBranchMatchedException();
    }
    // Returned unrounded, unlike weightKg.
    return d != null ? d.doubleValue() : 168.0;
  }

   // Current weight (or 74 in kg, converted for imperial units) rounded, minus 4 of the same unit.
   public final double getIdealWeight()
    {
        Double weight2 = this.weight;
        double d = 74.0;
        if (weight2 != null) {
            d = weight2;
        } else {
            // With no weight, the 74 kg default stays as is for ordinal 1 and becomes its pound
            // equivalent through kgToLbs for ordinal 0.
            int ordinal = this.units.ordinal();
            if (ordinal == 0) {
                d = UnitConversions.kgToLbs(74.0);
            } else if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
        }
        double rounded = UnitConversions.round(d, 1);
        int ordinal2 = this.units.ordinal();
        // The 4 subtracted is also in the user's unit: 4 kg, or kgToLbs(4.0) for ordinal 0. A
        // metric weight of 80 thus gives 80 − 4 = 76.
        double d2 = 4.0;
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            d2 = UnitConversions.kgToLbs(4.0);
        }
        return rounded - d2;
    }

   /**
    * Delegates to AppExtensionsKt.calculateAge with this user; the result is nullable.
    */
   @Override public Integer getAge()
    {
        return AppExtensionsKt.calculateAge(this);
    }

   /**
    * Takes the same source as getGoalAmount but always returns kilograms. For ordinal 0 the pound
    * value, including the ideal-weight fallback, goes through lbsToKg before rounding.
    */
   public final double getRoundedTargetWeight()
    {
        Double targetWeight2 = this.targetWeight;
        double doubleValue = targetWeight2 != null ? targetWeight2.doubleValue() : getIdealWeight();
        int ordinal = this.units.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            doubleValue = UnitConversions.lbsToKg(doubleValue);
        }
        return UnitConversions.round(doubleValue, 1);
    }

   /**
    * Pounds for ordinal 0 are converted with lbsToKg, then passed through UnitConversions.round(…,
    * 1). A missing weight returns 74.0 directly.
    */
   public final double weightKg() {
    int ordinal = this.units.ordinal();
    Double d = null;
    if (ordinal == 1) {
      d = this.weight;
    } else if (ordinal == 0) {
      Double weight2 = this.weight;
      if (weight2 != null) {
        d = UnitConversions.lbsToKg(weight2.doubleValue());
      }
    } else {
      throw new NoWhenBranchMatchedException();
    }
    Double rounded = d != null ? UnitConversions.round(d, 1) : null;
    return rounded != null ? rounded : 74.0;
  }

  @Override public String toString() {
    return "MutableUser(fitnessLevel=" + this.fitnessLevel + ", fitnessLevelAnswers=" + this.fitnessLevelAnswers + ", gender=" + this.gender + ", goal=" + this.goal + ", name=" + this.name + ", email=" + this.email + ", hasPassword=" + this.hasPassword + ", units=" + this.units + ", height=" + this.height + ", weight=" + this.weight + ", targetWeight=" + this.targetWeight + ", birthday=" + this.birthday + ", targetBodyType=" + this.targetBodyType + ", actualBodyType=" + this.actualBodyType + ", motivations=" + this.motivations + ", achievements=" + this.achievements + ", targetZones=" + this.targetZones + ", caloriesGoal=" + this.caloriesGoal + ", preferActivityType=" + this.preferActivityType + ")";
  }

  // Each set bit of mask replaces the matching parameter with its default value.
  public MutableUser(FitnessLevel fitnessLevel, Map<String, ? extends Keyed> fitnessLevelAnswers, Gender gender, WorkoutGoal goal, String name, String email, boolean hasPassword, Units units, Double height, Double weight, Double targetWeight, LocalDate birthday, ShapeKeyed targetBodyType, BuildKeyed actualBodyType, Set<? extends Motivation> motivations, Set<? extends Achievement> achievements, Set<? extends ProblemZone> targetZones, Integer caloriesGoal, ActivityPreference preferActivityType, int mask, DefaultConstructorMarker marker) {
    // Every default is null or false except units, which defaultUnits computes from the current
    // locale, so an instance built this way always has units set.
    this((mask & 1) != 0 ? null : fitnessLevel,
        (mask & 2) != 0 ? null : fitnessLevelAnswers,
        (mask & 4) != 0 ? null : gender,
        (mask & 8) != 0 ? null : goal,
        (mask & 0x10) != 0 ? null : name,
        (mask & 0x20) != 0 ? null : email,
        (mask & 0x40) != 0 ? false : hasPassword,
        (mask & 0x80) != 0 ? defaultUnits() : units,
        (mask & 0x100) != 0 ? null : height,
        (mask & 0x200) != 0 ? null : weight,
        (mask & 0x400) != 0 ? null : targetWeight,
        (mask & 0x800) != 0 ? null : birthday,
        (mask & 0x1000) != 0 ? null : targetBodyType,
        (mask & 0x2000) != 0 ? null : actualBodyType,
        (mask & 0x4000) != 0 ? null : motivations,
        (mask & 0x8000) != 0 ? null : achievements,
        (mask & 0x10000) != 0 ? null : targetZones,
        (mask & 0x20000) != 0 ? null : caloriesGoal,
        (mask & 0x40000) != 0 ? null : preferActivityType);
  }

  /**
   * Mask 524287 is 2^19 − 1, which sets all 19 bits, so every field takes its default and the null
   * arguments are ignored.
   */
  public MutableUser() {
    this(null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 524287, null);
  }

  @Override public Units getUnits()
    {
        return units;
    }

  /**
   * Only units is null-checked. The map and sets are stored as the given references, cast from
   * their wildcard types unchecked, so later changes to them show in this user's equality and
   * hash.
   */
  @SuppressWarnings("unchecked")
  public MutableUser(FitnessLevel fitnessLevel2, Map<String,? extends Keyed > fitnessLevelAnswers2, Gender gender2, WorkoutGoal workoutGoal, String name2, String email2, boolean hasPassword2, Units units2, Double height2, Double weight2, Double targetWeight2, LocalDate birthday2, ShapeKeyed targetBodyType, BuildKeyed actualBodyType, Set<? extends Motivation> motivations, Set<? extends Achievement> achievements, Set<? extends ProblemZone> targetZones, Integer caloriesGoal, ActivityPreference preferActivityType)
        {
            Intrinsics.checkNotNullParameter(units2, "units");
       this.fitnessLevel = fitnessLevel2;
        this.fitnessLevelAnswers = (Map<String, Keyed>) fitnessLevelAnswers2;
        this.gender = gender2;
        this.goal = workoutGoal;
        this.name = name2;
        this.email = email2;
        this.hasPassword = hasPassword2;
        this.units = units2;
        this.height = height2;
        this.weight = weight2;
        this.targetWeight = targetWeight2;
        this.birthday = birthday2;
        this.targetBodyType = targetBodyType;
        this.actualBodyType = actualBodyType;
        this.motivations = (Set<Motivation>) motivations;
        this.achievements = (Set<Achievement>) achievements;
        this.targetZones = (Set<ProblemZone>) targetZones;
        this.caloriesGoal = caloriesGoal;
        this.preferActivityType = preferActivityType;
    }

  public Gender getGender()
    {
        return gender;
    }

    /**
     * These UserData getters return stored values in the user's units with no conversion or
     * fallback; heightCm and weightKg give metric figures with defaults.
     */
    @Override public Double getHeight()
    {
        return height;
    }

   @Override public Double getWeight()
    {
        return weight;
    }

   @Override public Double getTargetWeight()
    {
        return targetWeight;
    }

   @Override public LocalDate getBirthDate()
    {
        return birthday;
    }
}
