/*
 * Stores and reads Ticket records in the SQLite table brcp_ticket_table through Room, mapping each
 * Ticket's thirteen fields to thirteen columns in one fixed order. Writes use three statements
 * built in the constructor: a replacing insert, a full-row update keyed on ticket_number, and a
 * six-column partial update, each run inside its own transaction through CoroutinesRoom. Reads
 * share one pattern: bind arguments to a pooled query, run it through CoroutinesRoom, rebuild a
 * Ticket from each cursor row with the two list columns decoded by the shared Converters instance,
 * then close the cursor and release the query in a finally block. One read returns a Flow that
 * reruns its query whenever the table changes, instead of returning once.
 */
package com.sytebex.topview.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytebex.topview.model.brcp.Reservation;
import com.sytebex.topview.model.brcp.Ticket;
import com.sytebex.topview.model.brcp.Usage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Methods that take a trailing Continuation are Kotlin suspend functions seen from Java. The
 * Object they return is either the result or the coroutine-suspended marker, and CoroutinesRoom
 * resumes the continuation with the Callable's value once it finishes.
 */
@SuppressWarnings("unchecked")
public final class BrcpTicketDao_Impl implements BrcpTicketDao {
  /**
   * Database that every statement and query below is bound to. It also owns the transaction state
   * that beginTransaction, setTransactionSuccessful and endTransaction change in the write
   * methods.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert. Its INSERT OR REPLACE means a ticket that collides with an existing
   * row on a unique key replaces that row wholesale, including its reservations and usage text.
   */
  private final EntityInsertionAdapter<Ticket> __insertionAdapterOfTicket;

  /**
   * One Converters instance shared by the insert and update binders and by every reader. It turns
   * the reservation and usage lists into column text and back, so the stored text format is
   * whatever this object writes.
   */
  private final Converters __converters = new Converters();

  /**
   * Full-row update adapter. Rows are matched by ticket_number, so a Ticket whose number is not in
   * the table updates nothing and adds zero to the count returned by update.
   */
  private final EntityDeletionOrUpdateAdapter<Ticket> __updateAdapterOfTicket;

  /**
   * Reusable compiled statement for updatePartial. acquire hands it out and release returns it, so
   * every call has to release it, even when execution throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePartial;

  /**
   * The SQL text in each createQuery fixes the placeholder positions that the matching bind code
   * fills, so the text and the bind indexes must change together.
   */
  public BrcpTicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicket = new EntityInsertionAdapter<Ticket>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders in the same order as the arguments of the Ticket constructor used
        // by every reader. Column positions 1 to 13 here, the bind indexes below and the read
        // order have to stay aligned.
        return "INSERT OR REPLACE INTO `brcp_ticket_table` (`ticket_number`,`n1`,`n2`,`is_adult`,`activation_date`,`expiration_date`,`sequence_number`,`active_status`,`package_id`,`package_name`,`package_category`,`reservations`,`usage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ticket value) {
        // Each nullable field is bound as SQL NULL rather than a default value, so a null survives
        // the round trip instead of coming back as zero or an empty string.
        if (value.getTicketNumber() == null) {
          stmt.bindNull(1);
        } else {
          // Strings are bound as TEXT, which the readers fetch back with getString.
          stmt.bindString(1, value.getTicketNumber());
        }
        if (value.getN1() == null) {
          stmt.bindNull(2);
        } else {
          // Integer fields are widened to long for bindLong; the readers narrow them back with
          // getInt, which holds for any value that started as an Integer.
          stmt.bindLong(2, value.getN1());
        }
        if (value.getN2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getN2());
        }
        // The Boolean is stored as 1 for true and 0 for false, and null stays NULL. That gives
        // three distinct column values, which the readers map back with any nonzero value meaning
        // true.
        final Integer _tmp;
        if (value.isAdult() == null) {
          _tmp = null;
        } else {
          _tmp = value.isAdult() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // Dates are stored as given, as plain text, and nothing here checks their layout. The
        // active and expired queries later parse expiration_date with strftime, so its format
        // decides whether a ticket is found by them.
        if (value.getActivationDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivationDate());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExpirationDate());
        }
        if (value.getSequenceNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSequenceNumber());
        }
        // getStatus is written to the column active_status, whose name differs from the field;
        // each reader maps that column back into the same constructor position.
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getPackageId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPackageId());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPackageName());
        }
        if (value.getPackageCategory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPackageCategory());
        }
        // The reservation list becomes text through __converters. If the converter returns null,
        // the column is NULL, and the readers later hand that null straight back to
        // toListReservation.
        final String _tmp_1 = __converters.fromListReservation(value.getReservations());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // The usage list gets the same treatment in column 13, using the usage converter pair.
        final String _tmp_2 = __converters.fromListUsage(value.getUsage());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfTicket = new EntityDeletionOrUpdateAdapter<Ticket>(__db) {
      @Override
      public String createQuery() {
        // Position 14 repeats ticket_number in the WHERE clause. The same value is written in
        // position 1 and used to find the row, so this statement can rewrite every column but
        // cannot change a ticket's number. OR ABORT makes a constraint violation fail the
        // statement with an exception.
        return "UPDATE OR ABORT `brcp_ticket_table` SET `ticket_number` = ?,`n1` = ?,`n2` = ?,`is_adult` = ?,`activation_date` = ?,`expiration_date` = ?,`sequence_number` = ?,`active_status` = ?,`package_id` = ?,`package_name` = ?,`package_category` = ?,`reservations` = ?,`usage` = ? WHERE `ticket_number` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ticket value) {
        // Positions 1 through 13 are bound exactly as in the insert binder. A column added to one
        // binder needs the same index in the other and in the readers.
        if (value.getTicketNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTicketNumber());
        }
        if (value.getN1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getN1());
        }
        if (value.getN2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getN2());
        }
        final Integer _tmp;
        if (value.isAdult() == null) {
          _tmp = null;
        } else {
          _tmp = value.isAdult() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getActivationDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivationDate());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExpirationDate());
        }
        if (value.getSequenceNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSequenceNumber());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getPackageId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPackageId());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPackageName());
        }
        if (value.getPackageCategory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPackageCategory());
        }
        final String _tmp_1 = __converters.fromListReservation(value.getReservations());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2 = __converters.fromListUsage(value.getUsage());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // The fourteenth argument feeds the WHERE clause. A null ticket number binds NULL, and
        // since ticket_number = NULL is never true in SQLite, such a Ticket updates no row and
        // counts zero.
        if (value.getTicketNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTicketNumber());
        }
      }
    };
    // Touches only is_adult, activation_date, expiration_date, active_status, reservations and
    // usage. The columns n1, n2, sequence_number, package_id, package_name and package_category
    // keep their stored values.
    this.__preparedStmtOfUpdatePartial = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: six new values in SET order, then the ticket_number that selects the
        // row.
        final String _query = "UPDATE brcp_ticket_table SET is_adult=?, activation_date=?, expiration_date=?, active_status=?, reservations=?, usage=? WHERE ticket_number=?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so either every ticket is written or, if any insert
   * throws, none of them are.
   */
  @Override
  public Object insertAllTickets(final List<Ticket> tickets,
      final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that the Callable needs a transaction, which matches the
    // explicit transaction opened inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the shared insert statement once per ticket. An empty list executes nothing, and
          // the transaction commits with no change.
          __insertionAdapterOfTicket.insert(tickets);
          // Marking success before endTransaction is what commits. An exception thrown earlier
          // skips this line, and endTransaction then rolls back every row inserted so far.
          __db.setTransactionSuccessful();
          // Unit is returned because the Kotlin declaration has no result value.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites all thirteen columns of each ticket found by ticket_number and returns how many rows
   * changed in total. Example: a list of three tickets, one of which has no stored row, returns 2.
   */
  @Override
  public Object update(final List<Ticket> tickets,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts at zero, so an empty list returns 0 after an empty transaction.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple adds up the affected-row count of each ticket. A constraint failure
          // under UPDATE OR ABORT throws here, leaves setTransactionSuccessful unreached, and
          // rolls back the earlier updates of the same batch too.
          _total += __updateAdapterOfTicket.handleMultiple(tickets);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates six columns of one ticket chosen by number. Unlike update, reservations and usage
   * arrive as ready-made strings and are written as they are, bypassing __converters, so the
   * caller must supply text that toListReservation and toListUsage can read back. A null argument
   * writes NULL; it does not mean keep the old value.
   */
  @Override
  public Object updatePartial(final String ticketNumber, final Boolean isAdult,
      final String activationDate, final String expirationDate, final String status,
      final String reservations, final String usage, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled statement. It is bound here, before the transaction starts,
        // and goes back to the pool only in the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePartial.acquire();
        // Index 1 is is_adult, encoded as 1, 0 or NULL in the same way as the entity binders.
        int _argIndex = 1;
        final Integer _tmp;
        if (isAdult == null) {
          _tmp = null;
        } else {
          _tmp = isAdult ? 1 : 0;
        }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        // Indexes 2 to 6 follow the SET clause order: activation_date, expiration_date,
        // active_status, reservations, usage.
        _argIndex = 2;
        if (activationDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, activationDate);
        }
        _argIndex = 3;
        if (expirationDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, expirationDate);
        }
        _argIndex = 4;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 5;
        if (reservations == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reservations);
        }
        _argIndex = 6;
        if (usage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, usage);
        }
        // Index 7 is the WHERE ticket_number. A null number matches no row, and the call still
        // completes without an error.
        _argIndex = 7;
        if (ticketNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ticketNumber);
        }
        // Wrapping the one statement in a transaction means an exception from executeUpdateDelete
        // leaves the row as it was.
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so a caller cannot tell whether the ticket
          // existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release sits in the same finally block as endTransaction, so the statement returns to
          // the pool even when the update throws.
          __preparedStmtOfUpdatePartial.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns tickets whose expiration lies strictly after the current time, with the latest
   * expiration first.
   */
  @Override
  public Object getAllActiveTickets(final Continuation<? super List<Ticket>> continuation) {
    // SQLite's 'now' is UTC, so stored expiration strings without an offset are compared as if
    // they were UTC. Text the date functions cannot parse makes strftime return NULL, which leaves
    // the row out of this list and out of getAllExpiredTickets; a ticket expiring in the current
    // second is in neither list. ORDER BY uses the raw text, which is chronological only when all
    // values share one zero-padded, year-first layout.
    final String _sql = "SELECT * FROM brcp_ticket_table WHERE strftime('%Y-%m-%d %H:%M:%S', expiration_date) > strftime('%Y-%m-%d %H:%M:%S','now') ORDER BY expiration_date DESC";
    // Zero arguments. The query object comes from Room's pool and has to be released once the
    // cursor is finished.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute so the read is tied to the calling
    // coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs a plain read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Ticket>>() {
      @Override
      public List<Ticket> call() throws Exception {
        // The false flag means DBUtil does not copy the cursor into memory first, so rows are read
        // straight from the database cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row. A
          // missing column throws IllegalArgumentException, so a renamed column fails at once
          // instead of filling the wrong field.
          final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_number");
          final int _cursorIndexOfN1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n1");
          final int _cursorIndexOfN2 = CursorUtil.getColumnIndexOrThrow(_cursor, "n2");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          // The active_status column feeds the status argument of the Ticket constructor, matching
          // the bind position used by the writers.
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPackageCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "package_category");
          final int _cursorIndexOfReservations = CursorUtil.getColumnIndexOrThrow(_cursor, "reservations");
          final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
          // getCount presizes the list. A query with no matching rows returns an empty list, never
          // null.
          final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
          // Every field of each row is checked with isNull before reading, because getInt and
          // getString return primitives or raw values that cannot stand for NULL in the boxed
          // Integer, Boolean and String arguments the Ticket constructor accepts.
          while(_cursor.moveToNext()) {
            final Ticket _item;
            final String _tmpTicketNumber;
            if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
              _tmpTicketNumber = null;
            } else {
              _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
            }
            final Integer _tmpN1;
            if (_cursor.isNull(_cursorIndexOfN1)) {
              _tmpN1 = null;
            } else {
              // getInt narrows the stored INTEGER to int. Values written through the binders
              // started as Integer, so they fit without loss.
              _tmpN1 = _cursor.getInt(_cursorIndexOfN1);
            }
            final Integer _tmpN2;
            if (_cursor.isNull(_cursorIndexOfN2)) {
              _tmpN2 = null;
            } else {
              _tmpN2 = _cursor.getInt(_cursorIndexOfN2);
            }
            final Boolean _tmpIsAdult;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAdult)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            }
            if (_tmp == null) {
              _tmpIsAdult = null;
            } else {
              // Any nonzero stored value reads as true, so a value of 2 would still become true.
              // NULL stays null rather than false.
              _tmpIsAdult = _tmp != 0;
            }
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            final Integer _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpPackageId;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId = null;
            } else {
              _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpPackageCategory;
            if (_cursor.isNull(_cursorIndexOfPackageCategory)) {
              _tmpPackageCategory = null;
            } else {
              _tmpPackageCategory = _cursor.getString(_cursorIndexOfPackageCategory);
            }
            final List<Reservation> _tmpReservations;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReservations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReservations);
            }
            // toListReservation receives null whenever the column is NULL, so that converter's
            // null handling decides what the Ticket holds.
            _tmpReservations = __converters.toListReservation(_tmp_1);
            final List<Usage> _tmpUsage;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUsage);
            }
            _tmpUsage = __converters.toListUsage(_tmp_2);
            // The constructor arguments follow column order 1 to 13 of the insert statement.
            _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query run even if decoding throws. Releasing
          // returns the query object to Room's pool, so it must not be touched afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same as getAllActiveTickets with the comparison reversed: expiration strictly before now,
   * latest first, so the most recently expired tickets lead the list.
   */
  @Override
  public Object getAllExpiredTickets(final Continuation<? super List<Ticket>> continuation) {
    // The strict less-than leaves out a ticket expiring in the current second. Unparsable
    // expiration text is excluded for the same NULL reason as in the active query.
    final String _sql = "SELECT * FROM brcp_ticket_table WHERE strftime('%Y-%m-%d %H:%M:%S', expiration_date) < strftime('%Y-%m-%d %H:%M:%S','now') ORDER BY expiration_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Ticket>>() {
      @Override
      public List<Ticket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_number");
          final int _cursorIndexOfN1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n1");
          final int _cursorIndexOfN2 = CursorUtil.getColumnIndexOrThrow(_cursor, "n2");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPackageCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "package_category");
          final int _cursorIndexOfReservations = CursorUtil.getColumnIndexOrThrow(_cursor, "reservations");
          final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
          final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
          // Row decoding is the same in every reader; only the SQL and its arguments differ, so a
          // change to the column mapping has to be repeated in each of them.
          while(_cursor.moveToNext()) {
            final Ticket _item;
            final String _tmpTicketNumber;
            if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
              _tmpTicketNumber = null;
            } else {
              _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
            }
            final Integer _tmpN1;
            if (_cursor.isNull(_cursorIndexOfN1)) {
              _tmpN1 = null;
            } else {
              _tmpN1 = _cursor.getInt(_cursorIndexOfN1);
            }
            final Integer _tmpN2;
            if (_cursor.isNull(_cursorIndexOfN2)) {
              _tmpN2 = null;
            } else {
              _tmpN2 = _cursor.getInt(_cursorIndexOfN2);
            }
            final Boolean _tmpIsAdult;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAdult)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            }
            if (_tmp == null) {
              _tmpIsAdult = null;
            } else {
              _tmpIsAdult = _tmp != 0;
            }
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            final Integer _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpPackageId;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId = null;
            } else {
              _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpPackageCategory;
            if (_cursor.isNull(_cursorIndexOfPackageCategory)) {
              _tmpPackageCategory = null;
            } else {
              _tmpPackageCategory = _cursor.getString(_cursorIndexOfPackageCategory);
            }
            final List<Reservation> _tmpReservations;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReservations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReservations);
            }
            // The reservation and usage text goes through the shared converters exactly as in the
            // other readers.
            _tmpReservations = __converters.toListReservation(_tmp_1);
            final List<Usage> _tmpUsage;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUsage);
            }
            _tmpUsage = __converters.toListUsage(_tmp_2);
            _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query only after the cursor over it has been closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads the whole table with no filter and no ORDER BY, so the row order is whatever SQLite
   * returns and should not be relied on.
   */
  @Override
  public Object getAllTickets(final Continuation<? super List<Ticket>> continuation) {
    final String _sql = "SELECT * FROM brcp_ticket_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the other single-shot reads, a fresh signal is created per call, so cancelling one call
    // does not affect another.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Ticket>>() {
      @Override
      public List<Ticket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_number");
          final int _cursorIndexOfN1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n1");
          final int _cursorIndexOfN2 = CursorUtil.getColumnIndexOrThrow(_cursor, "n2");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPackageCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "package_category");
          final int _cursorIndexOfReservations = CursorUtil.getColumnIndexOrThrow(_cursor, "reservations");
          final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
          // An empty table yields an empty list.
          final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ticket _item;
            final String _tmpTicketNumber;
            if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
              _tmpTicketNumber = null;
            } else {
              _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
            }
            final Integer _tmpN1;
            if (_cursor.isNull(_cursorIndexOfN1)) {
              _tmpN1 = null;
            } else {
              _tmpN1 = _cursor.getInt(_cursorIndexOfN1);
            }
            final Integer _tmpN2;
            if (_cursor.isNull(_cursorIndexOfN2)) {
              _tmpN2 = null;
            } else {
              _tmpN2 = _cursor.getInt(_cursorIndexOfN2);
            }
            final Boolean _tmpIsAdult;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAdult)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            }
            if (_tmp == null) {
              _tmpIsAdult = null;
            } else {
              _tmpIsAdult = _tmp != 0;
            }
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            final Integer _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpPackageId;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId = null;
            } else {
              _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpPackageCategory;
            if (_cursor.isNull(_cursorIndexOfPackageCategory)) {
              _tmpPackageCategory = null;
            } else {
              _tmpPackageCategory = _cursor.getString(_cursorIndexOfPackageCategory);
            }
            final List<Reservation> _tmpReservations;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReservations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReservations);
            }
            _tmpReservations = __converters.toListReservation(_tmp_1);
            final List<Usage> _tmpUsage;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUsage);
            }
            _tmpUsage = __converters.toListUsage(_tmp_2);
            // Tickets with missing or unparsable expiration dates are included here, unlike in the
            // active and expired readers.
            _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns tickets whose expiration lies strictly before the given instant, passed as epoch
   * milliseconds. The results are unordered.
   */
  @Override
  public Object getTicketsExpiredAt(final long date,
      final Continuation<? super List<Ticket>> continuation) {
    // ?/1000 is integer division in SQLite because the argument is bound as an integer. It
    // truncates to whole seconds before 'unixepoch' turns the value into UTC date-time text.
    // Example: date = 5999 becomes 5 seconds after the epoch, so the sub-second part never affects
    // the comparison. Unparsable expiration text again compares as NULL and is left out.
    final String _sql = "SELECT * FROM brcp_ticket_table where strftime('%Y-%m-%d %H:%M:%S', expiration_date) < strftime('%Y-%m-%d %H:%M:%S',datetime(?/1000, 'unixepoch'))";
    // One argument slot, for the millisecond timestamp.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound on the calling thread before the Callable runs, and the bound query
    // object is then read inside the Callable.
    _statement.bindLong(_argIndex, date);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Ticket>>() {
      @Override
      public List<Ticket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_number");
          final int _cursorIndexOfN1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n1");
          final int _cursorIndexOfN2 = CursorUtil.getColumnIndexOrThrow(_cursor, "n2");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPackageCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "package_category");
          final int _cursorIndexOfReservations = CursorUtil.getColumnIndexOrThrow(_cursor, "reservations");
          final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
          final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ticket _item;
            final String _tmpTicketNumber;
            if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
              _tmpTicketNumber = null;
            } else {
              _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
            }
            final Integer _tmpN1;
            if (_cursor.isNull(_cursorIndexOfN1)) {
              _tmpN1 = null;
            } else {
              _tmpN1 = _cursor.getInt(_cursorIndexOfN1);
            }
            final Integer _tmpN2;
            if (_cursor.isNull(_cursorIndexOfN2)) {
              _tmpN2 = null;
            } else {
              _tmpN2 = _cursor.getInt(_cursorIndexOfN2);
            }
            final Boolean _tmpIsAdult;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAdult)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            }
            if (_tmp == null) {
              _tmpIsAdult = null;
            } else {
              _tmpIsAdult = _tmp != 0;
            }
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            final Integer _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpPackageId;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId = null;
            } else {
              _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpPackageCategory;
            if (_cursor.isNull(_cursorIndexOfPackageCategory)) {
              _tmpPackageCategory = null;
            } else {
              _tmpPackageCategory = _cursor.getString(_cursorIndexOfPackageCategory);
            }
            final List<Reservation> _tmpReservations;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReservations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReservations);
            }
            _tmpReservations = __converters.toListReservation(_tmp_1);
            final List<Usage> _tmpUsage;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUsage);
            }
            _tmpUsage = __converters.toListUsage(_tmp_2);
            // The same thirteen-argument construction as in the other readers.
            _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Exact match on package_id. Tickets whose package_id is NULL never match, because package_id =
   * ? is not true for NULL. The results are unordered.
   */
  @Override
  public Object getAllTicketsForPackageId(final int packageId,
      final Continuation<? super List<Ticket>> continuation) {
    final String _sql = "SELECT * FROM brcp_ticket_table where package_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // packageId is a primitive int, so this method cannot ask for tickets with no package.
    _statement.bindLong(_argIndex, packageId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Ticket>>() {
      @Override
      public List<Ticket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_number");
          final int _cursorIndexOfN1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n1");
          final int _cursorIndexOfN2 = CursorUtil.getColumnIndexOrThrow(_cursor, "n2");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPackageCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "package_category");
          final int _cursorIndexOfReservations = CursorUtil.getColumnIndexOrThrow(_cursor, "reservations");
          final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
          final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ticket _item;
            final String _tmpTicketNumber;
            if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
              _tmpTicketNumber = null;
            } else {
              _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
            }
            final Integer _tmpN1;
            if (_cursor.isNull(_cursorIndexOfN1)) {
              _tmpN1 = null;
            } else {
              _tmpN1 = _cursor.getInt(_cursorIndexOfN1);
            }
            final Integer _tmpN2;
            if (_cursor.isNull(_cursorIndexOfN2)) {
              _tmpN2 = null;
            } else {
              _tmpN2 = _cursor.getInt(_cursorIndexOfN2);
            }
            final Boolean _tmpIsAdult;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAdult)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            }
            if (_tmp == null) {
              _tmpIsAdult = null;
            } else {
              _tmpIsAdult = _tmp != 0;
            }
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            final Integer _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpPackageId;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId = null;
            } else {
              _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpPackageCategory;
            if (_cursor.isNull(_cursorIndexOfPackageCategory)) {
              _tmpPackageCategory = null;
            } else {
              _tmpPackageCategory = _cursor.getString(_cursorIndexOfPackageCategory);
            }
            final List<Reservation> _tmpReservations;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReservations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReservations);
            }
            _tmpReservations = __converters.toListReservation(_tmp_1);
            final List<Usage> _tmpUsage;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUsage);
            }
            _tmpUsage = __converters.toListUsage(_tmp_2);
            _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Matches any ticket whose number contains orderId anywhere, not only as a prefix.
   */
  @Override
  public Object getAllTicketsForOrderId(final String orderId,
      final Continuation<? super List<Ticket>> continuation) {
    // SQLite LIKE ignores ASCII case by default, and % or _ inside orderId act as wildcards.
    // Example: orderId "AB" matches ticket numbers "xab12" and "AB". An empty orderId builds '%%'
    // and matches every non-null ticket_number.
    final String _sql = "SELECT * FROM brcp_ticket_table WHERE ticket_number LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null orderId makes the whole concatenated pattern NULL, so LIKE is never true and the
    // result is empty.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Ticket>>() {
      @Override
      public List<Ticket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_number");
          final int _cursorIndexOfN1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n1");
          final int _cursorIndexOfN2 = CursorUtil.getColumnIndexOrThrow(_cursor, "n2");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPackageCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "package_category");
          final int _cursorIndexOfReservations = CursorUtil.getColumnIndexOrThrow(_cursor, "reservations");
          final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
          final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ticket _item;
            final String _tmpTicketNumber;
            if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
              _tmpTicketNumber = null;
            } else {
              _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
            }
            final Integer _tmpN1;
            if (_cursor.isNull(_cursorIndexOfN1)) {
              _tmpN1 = null;
            } else {
              _tmpN1 = _cursor.getInt(_cursorIndexOfN1);
            }
            final Integer _tmpN2;
            if (_cursor.isNull(_cursorIndexOfN2)) {
              _tmpN2 = null;
            } else {
              _tmpN2 = _cursor.getInt(_cursorIndexOfN2);
            }
            final Boolean _tmpIsAdult;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAdult)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            }
            if (_tmp == null) {
              _tmpIsAdult = null;
            } else {
              _tmpIsAdult = _tmp != 0;
            }
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            final Integer _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpPackageId;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId = null;
            } else {
              _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpPackageCategory;
            if (_cursor.isNull(_cursorIndexOfPackageCategory)) {
              _tmpPackageCategory = null;
            } else {
              _tmpPackageCategory = _cursor.getString(_cursorIndexOfPackageCategory);
            }
            final List<Reservation> _tmpReservations;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReservations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReservations);
            }
            _tmpReservations = __converters.toListReservation(_tmp_1);
            final List<Usage> _tmpUsage;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUsage);
            }
            _tmpUsage = __converters.toListUsage(_tmp_2);
            _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Exact match against a list of ticket numbers given by the caller. A duplicate in the list only
   * repeats a placeholder and does not duplicate rows in the result, and the results are
   * unordered.
   */
  @Override
  public Object getAllTicketsForTicketNumbers(final List<String> ticketNumbers,
      final Continuation<? super List<Ticket>> continuation) {
    // The SQL is built per call because the number of placeholders depends on the list size.
    // Example: three numbers give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM brcp_ticket_table WHERE ticket_number IN (");
    // ticketNumbers must not be null, since size is called on it. An empty list yields IN (),
    // which SQLite accepts as matching nothing, so the result is empty.
    final int _inputSize = ticketNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per list entry. A very long list can go past SQLite's limit on host
    // parameters and make the query fail.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ticketNumbers) {
      // A null entry binds NULL, which equals no ticket_number, so it matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Placeholders are 1-based and filled in list order, so entry k of the list binds to
      // position k + 1.
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Ticket>>() {
      @Override
      public List<Ticket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_number");
          final int _cursorIndexOfN1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n1");
          final int _cursorIndexOfN2 = CursorUtil.getColumnIndexOrThrow(_cursor, "n2");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPackageCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "package_category");
          final int _cursorIndexOfReservations = CursorUtil.getColumnIndexOrThrow(_cursor, "reservations");
          final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
          // Presized from the row count, which can be smaller than the list size when some numbers
          // are unknown or repeated.
          final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ticket _item_1;
            final String _tmpTicketNumber;
            if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
              _tmpTicketNumber = null;
            } else {
              _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
            }
            final Integer _tmpN1;
            if (_cursor.isNull(_cursorIndexOfN1)) {
              _tmpN1 = null;
            } else {
              _tmpN1 = _cursor.getInt(_cursorIndexOfN1);
            }
            final Integer _tmpN2;
            if (_cursor.isNull(_cursorIndexOfN2)) {
              _tmpN2 = null;
            } else {
              _tmpN2 = _cursor.getInt(_cursorIndexOfN2);
            }
            final Boolean _tmpIsAdult;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAdult)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            }
            if (_tmp == null) {
              _tmpIsAdult = null;
            } else {
              _tmpIsAdult = _tmp != 0;
            }
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            final Integer _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpPackageId;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId = null;
            } else {
              _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpPackageCategory;
            if (_cursor.isNull(_cursorIndexOfPackageCategory)) {
              _tmpPackageCategory = null;
            } else {
              _tmpPackageCategory = _cursor.getString(_cursorIndexOfPackageCategory);
            }
            final List<Reservation> _tmpReservations;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReservations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReservations);
            }
            _tmpReservations = __converters.toListReservation(_tmp_1);
            final List<Usage> _tmpUsage;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUsage);
            }
            _tmpUsage = __converters.toListUsage(_tmp_2);
            _item_1 = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same query as getAllTicketsForTicketNumbers, returned as a Flow. CoroutinesRoom.createFlow
   * runs the Callable when the flow is collected and again each time brcp_ticket_table is reported
   * as changed, emitting a fresh list every time.
   */
  @Override
  public Flow<List<Ticket>> getAllTicketsForTicketNumbersAsFlow(final List<String> ticketNumbers) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM brcp_ticket_table WHERE ticket_number IN (");
    final int _inputSize = ticketNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Acquired and bound once, here, before any collection. Every rerun of the Callable reads
    // through this same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ticketNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The table-name array decides which changes trigger a rerun: writes to brcp_ticket_table
    // cause a new emission, and changes to other tables do not. The false flag runs each read
    // without a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"brcp_ticket_table"}, new Callable<List<Ticket>>() {
      @Override
      public List<Ticket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_number");
          final int _cursorIndexOfN1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n1");
          final int _cursorIndexOfN2 = CursorUtil.getColumnIndexOrThrow(_cursor, "n2");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPackageCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "package_category");
          final int _cursorIndexOfReservations = CursorUtil.getColumnIndexOrThrow(_cursor, "reservations");
          final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
          // Each emission builds a new list, so a collector holding an earlier list does not see
          // later rows added to it.
          final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ticket _item_1;
            final String _tmpTicketNumber;
            if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
              _tmpTicketNumber = null;
            } else {
              _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
            }
            final Integer _tmpN1;
            if (_cursor.isNull(_cursorIndexOfN1)) {
              _tmpN1 = null;
            } else {
              _tmpN1 = _cursor.getInt(_cursorIndexOfN1);
            }
            final Integer _tmpN2;
            if (_cursor.isNull(_cursorIndexOfN2)) {
              _tmpN2 = null;
            } else {
              _tmpN2 = _cursor.getInt(_cursorIndexOfN2);
            }
            final Boolean _tmpIsAdult;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAdult)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            }
            if (_tmp == null) {
              _tmpIsAdult = null;
            } else {
              _tmpIsAdult = _tmp != 0;
            }
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            final Integer _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpPackageId;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId = null;
            } else {
              _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpPackageCategory;
            if (_cursor.isNull(_cursorIndexOfPackageCategory)) {
              _tmpPackageCategory = null;
            } else {
              _tmpPackageCategory = _cursor.getString(_cursorIndexOfPackageCategory);
            }
            final List<Reservation> _tmpReservations;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReservations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReservations);
            }
            _tmpReservations = __converters.toListReservation(_tmp_1);
            final List<Usage> _tmpUsage;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUsage);
            }
            _tmpUsage = __converters.toListUsage(_tmp_2);
            _item_1 = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query has to stay usable for the next rerun, so
          // it is not released here.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to the pool only when this Callable is finalized, which ties its
        // lifetime to the Flow object rather than to any one collection.
        _statement.release();
      }
    });
  }

  /**
   * Finds unexpired tickets whose stored reservations text contains the given tour code under the
   * TourId key. The results are unordered.
   */
  @Override
  public Object getAllActiveTicketsWithTourIdInReservation(final String tourCode,
      final Continuation<? super List<Ticket>> continuation) {
    // The pattern looks for the literal text "TourId": "<tourCode>" with exactly one space after
    // the colon, so it finds rows only if fromListReservation writes that key spelling and
    // spacing. LIKE is ASCII case-insensitive here too, and % or _ in tourCode act as wildcards.
    // The expiration test is the same strict UTC comparison as in getAllActiveTickets.
    final String _sql = "SELECT * FROM brcp_ticket_table WHERE reservations LIKE '%\"TourId\": \"' || ? || '\"%' AND strftime('%Y-%m-%d %H:%M:%S', expiration_date) > strftime('%Y-%m-%d %H:%M:%S','now')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tourCode makes the concatenated pattern NULL, so no row matches.
    if (tourCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tourCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Ticket>>() {
      @Override
      public List<Ticket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_number");
          final int _cursorIndexOfN1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n1");
          final int _cursorIndexOfN2 = CursorUtil.getColumnIndexOrThrow(_cursor, "n2");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfPackageCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "package_category");
          final int _cursorIndexOfReservations = CursorUtil.getColumnIndexOrThrow(_cursor, "reservations");
          final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
          // Presized from the cursor's row count, as in every reader here.
          final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ticket _item;
            final String _tmpTicketNumber;
            if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
              _tmpTicketNumber = null;
            } else {
              _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
            }
            final Integer _tmpN1;
            if (_cursor.isNull(_cursorIndexOfN1)) {
              _tmpN1 = null;
            } else {
              _tmpN1 = _cursor.getInt(_cursorIndexOfN1);
            }
            final Integer _tmpN2;
            if (_cursor.isNull(_cursorIndexOfN2)) {
              _tmpN2 = null;
            } else {
              _tmpN2 = _cursor.getInt(_cursorIndexOfN2);
            }
            final Boolean _tmpIsAdult;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAdult)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            }
            if (_tmp == null) {
              _tmpIsAdult = null;
            } else {
              _tmpIsAdult = _tmp != 0;
            }
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            final Integer _tmpSequenceNumber;
            if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
              _tmpSequenceNumber = null;
            } else {
              _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpPackageId;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId = null;
            } else {
              _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpPackageCategory;
            if (_cursor.isNull(_cursorIndexOfPackageCategory)) {
              _tmpPackageCategory = null;
            } else {
              _tmpPackageCategory = _cursor.getString(_cursorIndexOfPackageCategory);
            }
            final List<Reservation> _tmpReservations;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReservations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReservations);
            }
            // The reservations are decoded from the same text the LIKE filter matched, so each
            // returned Ticket holds the reservation that caused the match.
            _tmpReservations = __converters.toListReservation(_tmp_1);
            final List<Usage> _tmpUsage;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUsage);
            }
            _tmpUsage = __converters.toListUsage(_tmp_2);
            _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor is closed, like every single-shot read here.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty, so nothing has to be supplied from outside: the only converter class in use is created
   * directly in the __converters field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
