/*
 * Finds and stages the offline database file the app reads from. findSourceDb picks a non-empty
 * .db from a fixed system resource path, or from that path's parent folder as a fallback. It
 * copies the file into files/onlineDb, clearing that folder first. installFromAssetsIfMissing
 * prefers the newest .db in files/onlineDb and otherwise copies the bundled asset into
 * files/localDb, so findSourceDb has to run first for the system copy to be used. Both copy paths
 * share copyStream and sync the output to disk, and two more methods read on/off flags from
 * preferences and system settings.
 */
package app.ir.util

import android.content.Context
import app.ir.settings.SettingsUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale

object KkDbManager {

    // 在 sau_res 资源目录下寻找离线数据库文件
    // 把该文件复制到应用 files/onlineDb/ 下
    fun findSourceDb(context: Context): File? {
        return try {
            val src = File("/data/oplus/common/sau_res/res/irapp_kukong_db/kkoffline.db")
            // A non-empty regular file is used as it is. A folder gives its most recently modified
            // non-empty .db. An empty file, or a path that does not exist, gives null, which leads
            // to the parent-folder fallback below.
            val srcFile = when {
                src.isFile -> if (src.length() > 0) src else null
                src.isDirectory -> {
                    // listFiles returns null for a folder it cannot read, and that ends up as a
                    // null candidate rather than an exception.
                    val candidates = src.listFiles()?.filter { f ->
                        f.isFile && f.length() > 0 && f.name.lowercase().endsWith(".db")
                    }?.sortedByDescending { it.lastModified() }

                    candidates?.firstOrNull()
                }

                else -> null
            }

            if (srcFile == null) {
                val dir = src.parentFile
                // This fallback takes the first match in listing order, not the newest, and
                // listFiles gives no guaranteed order.
                val firstDb = dir?.listFiles()?.firstOrNull { f ->
                    f.isFile && f.name.lowercase().endsWith(".db") && f.length() > 0
                }
                if (firstDb == null) {
                    Logger.debug(
                        "KKDbManager",
                        "copySauResDbToFilesOnlineDb: source not found or empty at ${src.absolutePath}, and no .db found in ${dir?.absolutePath}"
                    )
                    null
                } else {
                    Logger.debug(
                        "KKDbManager",
                        "copySauResDbToFilesOnlineDb: fallback to first .db: ${firstDb.absolutePath}"
                    )
                    copyToOnlineDb(context, firstDb)
                }
            } else {
                copyToOnlineDb(context, srcFile)
            }
        } catch (e: Exception) {
            Logger.debug("KKDbManager", "copySauResDbToFilesOnlineDb: failed: ${e.message}")
            null
        }
    }

    /**
     * Returns the copied file, or null if creating, clearing or copying fails.
     */
    private fun copyToOnlineDb(context: Context, srcFile: File): File? {
        try {
            val onlineDir = File(context.filesDir, "onlineDb")
            if (!onlineDir.exists()) {
                onlineDir.mkdirs()
            }
            // Clearing first means that, once every delete succeeds, onlineDir holds only the new
            // copy; delete errors are ignored and the files that could not be deleted stay.
            onlineDir.listFiles()?.forEach { f ->
                try {
                    if (f.isDirectory) {
                        f.deleteRecursively()
                    } else {
                        f.delete()
                    }
                } catch (_: Throwable) {
                }
            }
            // The copy keeps the source's name; a source named a.db becomes files/onlineDb/a.db.
            val targetFile = File(onlineDir, srcFile.name)

            Logger.debug(
                "KKDbManager",
                "copySauResDbToFilesOnlineDb: ${srcFile.absolutePath} -> ${targetFile.absolutePath}"
            )
            srcFile.inputStream().use { input ->
                FileOutputStream(targetFile).use { output ->
                    copyStream(input, output)
                    // Syncing before the stream closes puts the bytes on storage before the file
                    // is returned and opened.
                    output.fd.sync()
                }
            }
            Logger.debug("KKDbManager", "copySauResDbToFilesOnlineDb: success, size=${targetFile.length()}")
            return targetFile
        } catch (e: Exception) {
            Logger.debug("KKDbManager", "copySauResDbToFilesOnlineDbFrom: failed: ${e.message}")
            return null
        }
    }

    // 读取 SharedPreferences 中的 key_button_online

    @JvmStatic
    fun isOnlineButtonEnabled(context: Context): Boolean {
        // Defaults to true when the preference has never been written.
        val t = PreferenceUtil.getBoolean(context, "key_button_online", true)
        Logger.debug("KKDbManager", "SP_KEY_BUTTON_ONLINE $t")
        return t
    }

    // 从assets/kkoffline16.db文件拷贝到内置目录
    fun prepareOfflineDb2(context: Context): File {
        // Copies only when files/localDb/kkoffline16.db is missing; an existing file is returned
        // as it is, with no size or content check, and a failed asset copy throws out of this
        // method.
        val dbName = "kkoffline16.db"
        Logger.debug("KKDbManager", "prepareOfflineDb: start, asset=$dbName")
        val internal = getDbFile(context)
        if (!internal.exists()) {
            Logger.debug("KKDbManager", "prepareOfflineDb: internal missing, copying from assets to ${internal.absolutePath}")
            copyFromAssets(context, internal)
            Logger.debug("KKDbManager", "prepareOfflineDb: copy done, size=${internal.length()}")
        } else {
            Logger.debug("KKDbManager", "prepareOfflineDb: internal exists at ${internal.absolutePath}, size=${internal.length()}")
        }
        return internal
    }

    fun installFromAssetsIfMissing(context: Context): File {
        // Never returns null: it gives the online copy when one qualifies and otherwise the local
        // asset copy.
        val onlineFile = findOnlineDbFile(context)
        return if (onlineFile != null) {
            Logger.debug(
                "KKDbManager",
                "installFromAssetsIfMissing: use online db ${onlineFile.absolutePath}, size=${onlineFile.length()}"
            )
            onlineFile
        } else {
            Logger.debug(
                "KKDbManager",
                "installFromAssetsIfMissing: online db missing, fallback to prepareOfflineDb()"
            )
            prepareOfflineDb2(context)
        }
    }

    // 1. 优先使用 files/onlineDb 下的可用离线数据库（.db）
// 2. 若不存在或下面无可用文件，则回退到原有 prepareOfflineDb() 行为（assets -> files 本地目录）
    private fun findOnlineDbFile(context: Context): File? {
        val onlineDir = File(context.filesDir, "onlineDb")
        // Also returns null when the path exists but is a regular file.
        if (!onlineDir.exists() || !onlineDir.isDirectory) {
            Logger.debug("KKDbManager", "findOnlineDbFile: online dir missing: ${onlineDir.absolutePath}")
            return null
        }
        // Only non-empty .db files count. Locale.ROOT makes a name like DATA.DB match on any
        // device locale, and sorting newest first makes first() the latest copy.
        val candidates = onlineDir.listFiles()
            ?.filter { file ->
                file.isFile && file.length() > 0 && file.name.lowercase(Locale.ROOT).endsWith(".db")
            }
            ?.sortedWith(LastModifiedComparator())
            ?: emptyList()
        if (candidates.isEmpty()) {
            Logger.debug("KKDbManager", "findOnlineDbFile: no valid file in ${onlineDir.absolutePath}")
            return null
        }
        val chosen = candidates.first()
        Logger.debug(
            "KKDbManager",
            "findOnlineDbFile: candidates=${candidates.size}, chosen=${chosen.name} (size=${chosen.length()})"
        )
        return chosen
    }

    // 获取离线数据库文件的完整路径
    private fun getDbFile(context: Context, subDir: String = "localDb"): File {
        // The default subDir localDb keeps the asset copy apart from files/onlineDb, so clearing
        // onlineDb never removes it.
        val dir = File(context.filesDir, subDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(dir, "kkoffline16.db")
    }

    private fun copyFromAssets(context: Context, dbFile: File) {
        val assetName = "kkoffline16.db"
        dbFile.parentFile?.mkdirs()
        Logger.debug("KKDbManager", "copyFromAssets: $assetName -> ${dbFile.absolutePath}")
        // Errors from opening the asset or writing the file are not caught here and reach the
        // callers.
        context.assets.open(assetName).use { input ->
            FileOutputStream(dbFile).use { output ->
                copyStream(input, output)
                output.fd.sync()
            }
        }
        Logger.debug("KKDbManager", "copyFromAssets: success, size=${dbFile.length()}")
    }

    private fun copyStream(input: InputStream, output: FileOutputStream) {
        // Each write covers only the len bytes just read, so a 20,000-byte file is copied in
        // pieces of 8192, 8192 and 3616; the loop ends when read returns -1 at end of stream, or
        // 0.
        val buffer = ByteArray(8 * 1024)
        while (true) {
            val len = input.read(buffer)
            if (len <= 0) break
            output.write(buffer, 0, len)
        }
    }

    // 检查是否强制使用离线数据
    @JvmStatic
    fun isOfflineMode(context: Context?): Boolean {
        // A null context passes a null resolver on to SettingsUtils.getBoolean.
        val t = SettingsUtils.getBoolean(context?.contentResolver, "com.oplus.consumerIRApp.kk_offline_mode")
        Logger.debug("KKDbManager", "kkOfflineMode $t")
        return t
    }

    // 按最后修改时间从新到旧排序
    private class LastModifiedComparator : Comparator<File> {
        /**
         * Comparing o2 with o1 reverses ascending order, so a file modified at 2000 ms sorts
         * before one modified at 1000 ms.
         */
        override fun compare(o1: File, o2: File): Int = o2.lastModified().compareTo(o1.lastModified())
    }
}
