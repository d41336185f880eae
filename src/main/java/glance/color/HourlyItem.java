package glance.color;

/**
 * The base of the widget layout dimensions: a fixed dp size, a resource size, wrap, fill or
 * expand.
 */
public abstract class HourlyItem {
}
