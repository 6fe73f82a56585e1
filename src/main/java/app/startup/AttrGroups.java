package app.startup;

import map.gps.runningforweightloss.runningtracker.R;

/* Attribute id arrays of styleable views. */
public final class AttrGroups {
    /**
     * Ids in every array ascend. A value's position is its index in the styled set, so inserting
     * or reordering shifts later indices. 2130904020 is shared by most groups.
     */
    public static final int[] attrGroup01 = {2130903353, 2130903495, 2130904020};
    public static final int[] attrGroup02 = {2130903102, 2130903103, 2130903104, 2130903105, 2130903106, 2130903107};
    public static final int[] attrGroup03 = {2130904020, 2130904073};
    public static final int[] attrGroup04 = {2130903392, 2130904020};
    public static final int[] attrGroup05 = {2130903486};
    public static final int[] attrGroup06 = {2130903495, 2130904020, 2130904082};
    public static final int[] attrGroup07 = {2130903486, 2130903512, 2130903690, 2130904020, 2130904082};
    public static final int[] attrGroup08 = {2130904020};
    public static final int[] attrGroup09 = {2130904020, 2130904082};
    public static final int[] attrGroup10 = {2130904075};
    public static final int[] attrGroup11 = {2130903092, 2130904029, 2130904084, 2130904106};
    public static final int[] attrGroup12 = {2130903495, 2130903614, 2130904020};
    public static final int[] attrGroup13 = {2130904074};
    public static final int[] attrGroup14 = {2130904071, 2130904072};

    // The readers' names for these groups. aapt gives attributes type 0x7f01, not the 0x7f03 of the
    // numbers above, so each name takes the styleable of the same attributes from R.
    public static final int[] statViewAttrs = R.styleable.StatView;
    public static final int[] attrsFeedbackOption = R.styleable.CompleteFeedbackOptionView;
    public static final int[] planDataView = R.styleable.PlanDDataView;
    public static final int[] PropertyView = R.styleable.PropertyView;
    public static final int[] targetZoneLineView = R.styleable.TargetZoneLineView;
    public static final int[] TermsView = R.styleable.TermsView;
}
