/*
 * Routes each call to a table by the uri's path segments and runs it on an in-memory SQLite
 * database created in onCreate. Item uris, those with an id after the collection path, act on the
 * single row whose _id is the last segment. Collection uris use the caller's selection. Inserts
 * fill in missing fields before storing, and the companion helpers build rows shaped like device
 * images, videos and audio. Nothing calls notifyChange, so a test that needs observers told must
 * do it itself.
 */
package com.dralavo.imageselector

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/**
 * The device's media provider for the tests (authority "media"): images, videos, audio and album
 * art in an in-memory SQLite table each, rows added with ContentResolver.insert (an image or video
 * row gets date_added stamped when not given), files opened by _data.
 */
class FakeMediaStore : ContentProvider() {
    /**
     * Created in onCreate, so no query or insert may run before the provider is set up. Each new
     * provider starts with empty tables.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        // The image and video tables share these columns; video adds duration.
        val common = "_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, datetaken INTEGER, " +
            "date_added INTEGER, _size INTEGER, mime_type TEXT, width INTEGER, height INTEGER, " +
            "date_modified INTEGER, relative_path TEXT, is_pending INTEGER"
        db.execSQL("CREATE TABLE images ($common)")
        db.execSQL("CREATE TABLE video ($common, duration INTEGER)")
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, _data TEXT, duration INTEGER, album_id INTEGER, is_music INTEGER)")
        db.execSQL("CREATE TABLE albums (_id INTEGER PRIMARY KEY, album_art TEXT)")
        return true
    }

    /**
     * A MediaStore uri reads like external/images/media, so segment 1 names the kind. Any uri with
     * an albums segment is checked first, and anything else that is not audio or video falls to
     * images.
     */
    private fun table(uri: Uri) = when {
        uri.pathSegments.contains("albums") -> "albums"
        uri.pathSegments[1] == "audio" -> "audio"
        uri.pathSegments[1] == "video" -> "video"
        else -> "images"
    }

    /**
     * One counter serves every table, starting at 1, so ids never repeat across images, videos,
     * audio and albums within one provider.
     */
    private var nextId = 1L

    /**
     * Ids come from one sequence for images and videos, as in the device's files table. A row with
     * no _data gets a file of its display name under the app's files/media.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Copies the caller's values so the stamped fields stay out of the ContentValues passed
        // in. Null values give an empty row.
        val row = ContentValues(values ?: ContentValues())
        row.put("_id", nextId++)
        // date_added is stored in seconds, for example a clock of 5_500 ms stores 5.
        if (table(uri) in listOf("images", "video") && row.getAsLong("date_added") == null) row.put("date_added", System.currentTimeMillis() / 1000)
        if (row.getAsString("_data") == null) {
            // Only the path is stored here; openFile in a write mode later creates the folders and
            // the file.
            row.put("_data", File(File(context!!.filesDir, "media"), row.getAsString("_display_name") ?: "media").absolutePath)
        }
        // With an INTEGER PRIMARY KEY, db.insert returns the _id just put, so the returned uri
        // ends in that id.
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, row))
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // Album lookups always use the last segment as _id. Uris longer than three segments, such
        // as external/images/media/5, do too, and they ignore the caller's selection and sort.
        val c = if (table(uri) == "albums" || uri.pathSegments.size > 3) db.query(table(uri), projection, "_id=?", arrayOf(uri.lastPathSegment), null, null, null)
        else db.query(table(uri), projection, selection, args, null, null, sort)
        // Registers the cursor on the queried uri, so a later notifyChange on it reaches the
        // cursor's observers.
        c.setNotificationUri(context!!.contentResolver, uri)
        return c
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // The last segment is taken as the row id. If no row matches, moveToFirst fails and
        // getString throws.
        db.query(table(uri), arrayOf("_data"), "_id=?", arrayOf(uri.lastPathSegment), null, null, null).use {
            it.moveToFirst()
            val file = File(it.getString(0))
            // A mode without w opens the file read-only. Any mode with w, such as "w" or "rw",
            // creates the parent folders and the file.
            if (!mode.contains("w")) return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            file.parentFile?.mkdirs()
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode) or ParcelFileDescriptor.MODE_CREATE)
        }
    }

    override fun getType(uri: Uri): String? = null
    /**
     * An item uri updates only that id's row; a collection uri uses the caller's selection.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        if (uri.pathSegments.size > 3) db.update(table(uri), values, "_id=?", arrayOf(uri.lastPathSegment))
        else db.update(table(uri), values, selection, args)

    /**
     * Unlike query and update, delete always uses the caller's selection, even for an item uri.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete(table(uri), selection, args)

    companion object {
        // date_added is given as taken / 1000, so 3_000 gives 3 and insert keeps it rather than
        // stamping the clock.
        fun addImage(context: android.content.Context, file: File, taken: Long, width: Int, height: Int): Uri =
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("_data", file.absolutePath); put("datetaken", taken); put("date_added", taken / 1000)
                put("_size", file.length()); put("mime_type", "image/png"); put("width", width); put("height", height)
            })!!

        // No date_added is given, so insert stamps the current time. The size is always 640 x 360.
        fun addVideo(context: android.content.Context, file: File, taken: Long, durationMs: Long): Uri =
            context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("_data", file.absolutePath); put("_display_name", file.name); put("datetaken", taken)
                put("_size", file.length()); put("mime_type", "video/mp4"); put("duration", durationMs)
                put("width", 640); put("height", 360)
            })!!

        // Every audio row points at album 1 and is flagged as music.
        fun addAudio(context: android.content.Context, file: File, title: String, artist: String, durationMs: Long): Uri =
            context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("title", title); put("artist", artist); put("_data", file.absolutePath)
                put("duration", durationMs); put("album_id", 1); put("is_music", 1)
            })!!
    }
}
