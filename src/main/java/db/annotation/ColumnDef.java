/*
 * Runtime-retained description of one column: the field name and type are required, and by default
 * the column is nullable, non-unique, unindexed and not an auto-increment primary key.
 */
package db.annotation;

import com.rudderstack.android.repository.annotation.RudderField;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ColumnDef {

	String fieldName();
	RudderField.Type type();
	boolean primaryKey() default false;
	boolean isAutoInc() default false;
	boolean isNullable() default true;
	boolean isUnique() default false;
	boolean isIndex() default false;
}
