/*
 * Performs one Room write of a note inside a database transaction and selects the write by kind.
 * Kind 0 inserts the note and returns the new row id. Kind 1 deletes it, and any other kind
 * updates it; both of those return Unit. Each branch opens a transaction on the DAO's database,
 * calls the matching adapter, and then closes the transaction.
 */
package app.notes.db;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class NoteDaoCallable implements Callable {
   public final int kind;
   public final NoteDaoProvider dao;
   public final Note note;

   public NoteDaoCallable(NoteDaoProvider dao, Note note, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.note = note;
   }

   @Override
   public final Object call() {
      // Every value other than 0 and 1, negatives included, falls through to the update branch.
      switch (this.kind) {
         case 0: {
            NoteDaoProvider dao = this.dao;
            RoomDatabase database = dao.database;
            // setTransactionSuccessful runs only when the adapter call returns normally, while
            // endTransaction runs in finally even if the call throws.
            database.beginTransaction();

            try {
               // The boxed row id from the insert adapter becomes the result of call, which suits
               // callers that need the generated key.
               Long id = dao.insertAdapter.insertAndReturnId(this.note);
               database.setTransactionSuccessful();
               return id;
            } finally {
               database.endTransaction();
            }
         }
         case 1: {
            NoteDaoProvider dao = this.dao;
            RoomDatabase database = dao.database;
            database.beginTransaction();

            try {
               dao.deletionAdapter.handle(this.note);
               database.setTransactionSuccessful();
               // Unit.INSTANCE is returned so that Kotlin callers expecting a Unit result receive
               // a non-null value.
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }
         }
         default: {
            NoteDaoProvider dao = this.dao;
            RoomDatabase database = dao.database;
            database.beginTransaction();

            try {
               dao.updateAdapter.handle(this.note);
               database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }
         }
      }
   }
}
