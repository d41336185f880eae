package indicator

/**
 * Settings shared by the page indicator view and its drawers: page count and position, the scroll
 * offset between pages, slider sizes, gap and colours, and the drawing style and slide mode.
 */
class IndicatorOptions {
    var orientation: Int = 0
    var indicatorStyle: Int = 0
    var slideMode: Int = 0
    var pageSize: Int = 0
    var normalSliderColor: Int = 0
    var checkedSliderColor: Int = 0
    var sliderGap: Float = 0f
    var sliderHeight: Float = 0f
    var normalSliderWidth: Float = 0f
    var checkedSliderWidth: Float = 0f
    var currentPosition: Int = 0
    var slideProgress: Float = 0f
}
