/*
 * Stateless HourlyItem subtype, reached through the shared INSTANCE constant.
 */
package glance.color;

public final class FillDimension extends HourlyItem {

    public static final FillDimension INSTANCE = new FillDimension();
}
