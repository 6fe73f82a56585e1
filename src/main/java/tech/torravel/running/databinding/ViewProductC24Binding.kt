package tech.torravel.running.databinding

/** The view_product_c24 binding under the name the C24 product card imports. */
typealias ViewProductC24Binding = app.ui.binding.ProductC24Binding
