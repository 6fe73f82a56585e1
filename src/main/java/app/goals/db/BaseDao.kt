/*
 * Gives each entity DAO Room insert and update calls, plus an insert-or-update built from an
 * insert that ignores conflicts followed by an update. A conflicting row is not inserted, and Room
 * returns -1 as its id. Those rows are then updated inside the same transaction.
 */
package app.goals.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertRow(row: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertRows(rows: List<T>): List<Long>

    @Update
    abstract suspend fun updateRow(row: T)

    @Update
    abstract suspend fun updateRows(rows: List<T>)

    @Transaction
    open suspend fun insertOrUpdate(value: T) {
        val insertedId = insertRow(value)
        // An id of -1 means the row already existed, so update it in place instead.
        if (insertedId == -1L) {
            updateRow(value)
        }
    }

    @Transaction
    open suspend fun insertOrUpdate(values: List<T>) {
        val insertedIds = insertRows(values)
        val newValues = filterNewValues(insertedIds, values)
        updateRows(newValues)
    }

    fun filterNewValues(insertedIds: List<Long>, allValues: List<T>): List<T> {
        // Returns the rows whose insert was ignored. Ids [5, -1, 7] with values [a, b, c] give
        // [b]. This relies on the ids coming back in the same order as the values.
        return insertedIds.mapIndexedNotNull { index, id -> if (id == -1L) allValues[index] else null }
    }

    companion object
}
