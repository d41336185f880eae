/*
 * Supplies Room shared statements for many different write queries from one class. The queryId
 * fixed at construction selects which SQL text createQuery returns, covering launch-usage entries,
 * work scheduling, barcode and weather tables.
 */
package app.mru;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SqlStatement extends SharedSQLiteStatement {
    /**
     * Must match one of the switch cases, because any other value falls through to the default
     * statement.
     */
    public final int queryId;

    public SqlStatement(RoomDatabase _db, int queryId) {
        super(_db);
        this.queryId = queryId;
    }

    // Each id selects one fixed SQL statement.
    @Override
    public final String createQuery() {
        switch (this.queryId) {
            case 0:
                return "UPDATE entry SET launch_count = 0";
            case 1:
                return "UPDATE entry SET launch_count_day = 0";
            case 2:
                // The id subquery yields the existing row's id, or NULL for a new row. Each count
                // becomes its old value plus 1, or 1 on first launch. The timestamp is epoch
                // seconds times 1000, which gives milliseconds. Bind the component name at
                // placeholders 1, 3 and 4.
                return "INSERT OR REPLACE INTO entry VALUES((SELECT id FROM entry WHERE component_name = ?), ?, coalesce((SELECT launch_count FROM entry WHERE component_name = ?), 0) + 1, coalesce((SELECT launch_count_day FROM entry WHERE component_name = ?), 0) + 1, strftime('%s','now') * 1000)";
            case 3:
                return "DELETE FROM entry WHERE component_name = ?";
            case 4:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 5:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 6:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 7:
                return "DELETE FROM WorkProgress";
            case 8:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 9:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 10:
                // The value 9223372036854775807 is Long.MAX_VALUE. The update only applies when
                // the stored override generation equals the bound generation.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 11:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 12:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 13:
                // A row in state 2, 3 or 5 is deleted only if no dependency lists it as the
                // prerequisite of a work spec outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 14:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 15:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 16:
                return "DELETE FROM workspec WHERE id=?";
            case 17:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 18:
                // SET expressions read the row's values from before the update, so the CASE sees
                // the old state even though state is assigned 5 in the same statement.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 19:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 20:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 21:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            case 22:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            case 23:
                return "DELETE FROM worktag WHERE work_spec_id=?";
            case 24:
                return "UPDATE barcode SET displayName = ? WHERE id = ?";
            case 25:
                return "DELETE FROM barcode WHERE id = ?";
            case 26:
                return "DELETE FROM weather_air_pollution WHERE locationId=?";
            case 27:
                return "DELETE FROM weather_current WHERE locationId=?";
            case 28:
                return "DELETE FROM weather_daily WHERE locationId=?";
            // This branch serves id 29 and also every id outside 0 to 28.
            default:
                return "DELETE FROM weather_hourly WHERE locationId=?";
        }
    }
}
