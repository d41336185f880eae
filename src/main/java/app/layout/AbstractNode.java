/*
 * Declares an abstract DiffItem base that adds no members.
 */
package app.layout;

import app.item.DiffItem;

public abstract class AbstractNode implements DiffItem {
}
