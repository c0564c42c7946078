// Stand-in for DivKit's renamed div model (plain shell).
package div;

public class SliderModel {
    /**
     * Each default, validator and helper is null here; DivKit's slider model holds real ones.
     */
    public static final Object MAX_VALUE_DEFAULT_VALUE = null;
    public static final Object MIN_VALUE_DEFAULT_VALUE = null;
    public static final Object ROW_SPAN_VALIDATOR = null;
    public static final Object ALPHA_VALIDATOR = null;
    public static final Object ALPHA_DEFAULT_VALUE = null;
    public static final Object COLUMN_SPAN_VALIDATOR = null;
    public static final Object TRANSITION_TRIGGERS_VALIDATOR = null;
    public static final Object VISIBILITY_DEFAULT_VALUE = null;
    public static final Object VISIBILITY_TYPE_HELPER = null;
    public static final Object ALIGNMENT_HORIZONTAL_TYPE_HELPER = null;
    public static final Object ALIGNMENT_VERTICAL_TYPE_HELPER = null;
    public static final Size HEIGHT_DEFAULT_VALUE = null;
    public static final Size WIDTH_DEFAULT_VALUE = null;

    /**
     * Stores no argument, unlike DivKit, which keeps each in a field.
     */
    public SliderModel(
            Object accessibility, Object alignmentHorizontal, Object alignmentVertical, Object alpha,
            Object background, Object border, Object columnSpan, Object disappearActions, Object extensions,
            Object focus, Object height, Object id, Object margins, Object maxValue, Object minValue,
            Object paddings, Object ranges, Object rowSpan, Object secondaryValueAccessibility,
            Object selectedActions, Object thumbSecondaryStyle, Object thumbSecondaryText,
            Object thumbSecondaryValueVariable, Object thumbStyle, Object thumbText,
            Object thumbValueVariable, Object tickMarkActive, Object tickMarkInactive, Object tooltips,
            Object trackActive, Object trackInactive, Object transform, Object transitionChange,
            Object transitionIn, Object transitionOut, Object transitionTriggers, Object variables,
            Object visibility, Object visibilityAction, Object visibilityActions, Object width
    ) {
    }
}
