package app.ui.binding

/** The list-with-toolbar binding under the name SettingsFragment uses. */
typealias FragmentItemListWithToolbarBinding = ItemListBinding
