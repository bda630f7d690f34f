package db.compat

import androidx.sqlite.db.SupportSQLiteDatabase

object SqliteCompatStubs {
  @JvmStatic
  fun isSqliteAvailable(database: SupportSQLiteDatabase?): Boolean = false

  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun execSqlUnsupported(database: SupportSQLiteDatabase?, sql: String, os: Array<Any>?) {
    // Always throws, whatever the arguments.
    throw UnsupportedOperationException()
  }
}
