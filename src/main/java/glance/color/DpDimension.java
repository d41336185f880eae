/*
 * HourlyItem subtype carrying a single float value set at construction.
 */
package glance.color;

public final class DpDimension extends HourlyItem {

    public final float value;

    public DpDimension(float value) {
        this.value = value;
    }
}
