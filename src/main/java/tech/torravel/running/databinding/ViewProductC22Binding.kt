package tech.torravel.running.databinding

/** The view_product_c22 binding under the name the C22 product card imports. */
typealias ViewProductC22Binding = app.ui.binding.ProductC22Binding
