package app.notes.db;

import androidx.room.C_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class NoteDaoCallable implements Callable {
   public final int kind;
   public final NoteDaoProvider dao;
   public final Note note;

   /**
    * The argument order differs from the field order: kind comes last.
    */
   public NoteDaoCallable(NoteDaoProvider dao, Note note, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.note = note;
   }

   @Override
   public final Object call() {
      // Kind 0 inserts and returns the new id, 1 deletes, and any other value updates.
      switch (this.kind) {
         case 0: {
            NoteDaoProvider dao = this.dao;
            C_2 database = dao.database;
            // q runs only when the adapter call returns normally, while f runs in finally even if
            // the call throws.
            database.c();

            try {
               Long id = dao.insertAdapter.h(this.note);
               database.q();
               return id;
            } finally {
               database.f();
            }
         }
         case 1: {
            NoteDaoProvider dao = this.dao;
            C_2 database = dao.database;
            database.c();

            try {
               dao.deletionAdapter.f(this.note);
               database.q();
               return Unit.INSTANCE;
            } finally {
               database.f();
            }
         }
         default: {
            NoteDaoProvider dao = this.dao;
            C_2 database = dao.database;
            database.c();

            try {
               dao.updateAdapter.f(this.note);
               database.q();
               return Unit.INSTANCE;
            } finally {
               database.f();
            }
         }
      }
   }
}
