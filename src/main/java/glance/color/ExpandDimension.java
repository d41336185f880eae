/*
 * HourlyItem subtype with no state, used through its shared INSTANCE.
 */
package glance.color;

public final class ExpandDimension extends HourlyItem {

    public static final ExpandDimension INSTANCE = new ExpandDimension();
}
