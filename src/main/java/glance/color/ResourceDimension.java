/*
 * HourlyItem subtype holding an int resource id fixed at construction.
 */
package glance.color;

public final class ResourceDimension extends HourlyItem {

    public final int resId;

    public ResourceDimension(int resId) {
        this.resId = resId;
    }

}
