/*
 * Gives ScreenDataApiModel a Kotlin factory with defaults; the private alias reaches the real
 * constructor, which the same-named factory function would otherwise shadow.
 */
package app.api.model

private typealias ScreenData = ScreenDataApiModel

/** Builds a screen entry with the defaults of the flow API: version 0, not skippable, no products or config. */
fun ScreenDataApiModel(
    identifier: String,
    version: Int = 0,
    isSkippable: Boolean = false,
    products: List<String>? = null,
    screenConfig: ScreenConfigApiModel? = null
): ScreenDataApiModel = ScreenData(identifier, version, isSkippable, products, screenConfig)
