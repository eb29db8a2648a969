package com.oplus.consumerIRApp.card.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * The launcher cards' provider. Created before the application in its process, it hands its
 * context to IrDataBase (IrCardProvider.context), so the database opens there too.
 */
class IrCardProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // Set here because providers are created before Application.onCreate, when
        // IrApplication.appContext is not yet set.
        Companion.context = getContext()
        return true
    }

    /**
     * The provider serves no rows: every query answers null, and writes change nothing.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        /**
         * Null until this provider's onCreate has run.
         */
        var context: Context? = null
    }
}
