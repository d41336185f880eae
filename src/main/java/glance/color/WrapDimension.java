/*
 * Stateless HourlyItem subtype reached through its shared INSTANCE constant.
 */
package glance.color;

public final class WrapDimension extends HourlyItem {

    public static final WrapDimension INSTANCE = new WrapDimension();

}
