// Stand-in for the banner indicator library's IndicatorOptions: the indicator style, the page
// count and current page, and the sizes and colours its drawers use.
package options;

public class IndicatorOptions {
    public int indicatorStyle;
    public int pageSize;
    public int currentPosition;
    public float normalSliderWidth = 8f;
    public float checkedSliderWidth = 8f;
    public float sliderHeight = 8f;
    public float sliderGap = 8f;
    public int normalSliderColor = 0x80FFFFFF;
    public int checkedSliderColor = 0xFFFFFFFF;
}
