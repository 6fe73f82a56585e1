package app.ui.binding

/** The view_activity_type binding under the name ActivityTypeView uses. */
typealias ViewActivityTypeBinding = ActivityTypeBinding
