/*
 * Runtime-visible annotation naming one table and listing its columns as ColumnDef entries.
 */
package db.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
	String tableName();
	ColumnDef[] fields();
}
