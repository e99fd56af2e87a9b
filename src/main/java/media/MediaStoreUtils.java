/*
 * Writes bitmaps and byte streams into Android shared storage, choosing one of two routes at run
 * time. When isScopedStorage reports API 29 or later without legacy storage, a save first inserts
 * a row through the ContentResolver into a MediaStore collection (Downloads, Images, Audio, Video
 * or Files). It then opens an output stream on the returned Uri and compresses or copies the data
 * into it; a null Uri makes the save return false without writing. Otherwise the save writes
 * straight to a file path under the DCIM or Download directory, or to the caller's own path. The
 * open helpers wrap ContentResolver calls and either throw FileNotFoundException or log it and
 * return null.
 */
package media;

import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import ac.AppContextHolder;
import log.Logger;
import compressor.ImageCompressor;
import filesystem.FileDeleter;
import gc.FilePathHelper;
import zb.StorageConstants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A helper to store bmp/audio/video media files
 */
public final class MediaStoreUtils {
    /**
     * Access-mode strings passed to the ContentResolver open calls; read mode is the default used
     * by openAssetFd, openAssetFdStrict, openFd and openFdStrict.
     */
    public static final String MODE_READ = "r";
    public static final String MODE_WRITE = "w";

    public static final String MODE_READ_WRITE = "rw";

    /**
     * Extensions used to complete display names in insertImage and insertImageByMime; a JPEG name
     * counts as complete with either JPEG ending, and .jpeg is the one appended.
     */
    public static final String EXT_PNG = ".png";
    public static final String EXT_WEBP = ".webp";
    public static final String EXT_JPG = ".jpg";
    public static final String EXT_JPEG = ".jpeg";

    /**
     * Always throws, so although public, the class serves only as a holder of static helpers.
     */
    public MediaStoreUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * MediaStore 是一个后台，用于检索和存储以常见媒体类型（如音频、视频、照片和下载）存储的文件
     * 对于无法放入 MediaStore.Downloads 中的文件, 请尝试使用MediaStore.Files
     * 插入到 Download 目录的子目录
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    public static Uri insertDownload(String dirRelativePath, String displayName, String mimeType) {
        // The row lands in Download/<dirRelativePath>; displayName is stored as given, so the
        // caller must supply its extension.
        ContentValues valuesImages = new ContentValues();
        valuesImages.put(MediaStore.Downloads.DISPLAY_NAME, displayName); // 全名包含扩展名
        valuesImages.put(MediaStore.Downloads.MIME_TYPE, mimeType); // "image/jpeg"
        valuesImages.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + dirRelativePath);
        return AppContextHolder.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, valuesImages);
    }

    /**
     * MediaStore 是一个后台，用于检索和存储以常见媒体类型（如音频、视频、照片和下载）存储的文件
     * 插入到 DCIM 目录的子目录, 扩展名按保存格式补全
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    public static Uri insertImage(String dirRelativePath, String displayName, Bitmap.CompressFormat savedFormat) {
        ContentValues valuesImages = new ContentValues();

        String mimeType;
        // Any format other than PNG and WEBP takes the JPEG branch; e.g. "shot" with PNG becomes
        // "shot.png" with type image/png, while "shot.jpg" with JPEG stays unchanged.
        switch (savedFormat) {
            case PNG:
                mimeType = "image/png";
                if (!displayName.endsWith(EXT_PNG)) {
                    displayName = FileDeleter.concat(displayName, EXT_PNG);
                }
                break;
            case WEBP:
                mimeType = "image/webp";
                if (!displayName.endsWith(EXT_WEBP)) {
                    displayName = FileDeleter.concat(displayName, EXT_WEBP);
                }
                break;
            default:
                mimeType = "image/jpeg";
                if (!displayName.endsWith(EXT_JPEG) && !displayName.endsWith(EXT_JPG)) {
                    displayName = FileDeleter.concat(displayName, EXT_JPEG);
                }
                break;
        }
        // TITLE and DISPLAY_NAME both receive the name after the extension step, so the stored
        // name ends with an extension matching the chosen MIME type.
        valuesImages.put(MediaStore.Images.Media.TITLE, displayName);
        valuesImages.put(MediaStore.Images.Media.DISPLAY_NAME, displayName); // 全名包含扩展名
        valuesImages.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
        valuesImages.put(MediaStore.Images.Media.MIME_TYPE, mimeType); // "image/jpeg"
        valuesImages.put(MediaStore.Images.Media.ORIENTATION, 0);
        // 图片相册目录名（相对路径/storage/emulated/0/xxx), 三方可以创建任意目录
        // Environment.DIRECTORY_DCIM 等同于/DCIM目录
        valuesImages.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + dirRelativePath);
        return AppContextHolder.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, valuesImages);
    }

    /**
     * MediaStore 是一个后台，用于检索和存储以常见媒体类型（如音频、视频、照片和下载）存储的文件
     * 插入到 DCIM 目录的子目录, 扩展名按 mime type 补全
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static Uri insertImageByMime(String dirRelativePath, String displayName, String mimeType) {
        ContentValues valuesImages = new ContentValues();
        // Only these three types get an extension appended; any other type, such as image/gif,
        // leaves displayName unchanged and is still stored under Images. A null mimeType makes the
        // String switch throw NullPointerException.
        switch (mimeType) {
            case "image/png":
                if (!displayName.endsWith(EXT_PNG)) {
                    displayName = FileDeleter.concat(displayName, EXT_PNG);
                }
                break;
            case "image/webp":
                if (!displayName.endsWith(EXT_WEBP)) {
                    displayName = FileDeleter.concat(displayName, EXT_WEBP);
                }
                break;
            case "image/jpeg":
                if (!displayName.endsWith(EXT_JPEG) && !displayName.endsWith(EXT_JPG)) {
                    displayName = FileDeleter.concat(displayName, EXT_JPEG);
                }
                break;
        }
        valuesImages.put(MediaStore.Images.Media.TITLE, displayName);
        valuesImages.put(MediaStore.Images.Media.DISPLAY_NAME, displayName); // 全名包含扩展名
        valuesImages.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
        valuesImages.put(MediaStore.Images.Media.MIME_TYPE, mimeType); // "image/jpeg"
        valuesImages.put(MediaStore.Images.Media.ORIENTATION, 0);
        // 图片相册目录名（相对路径/storage/emulated/0/xxx), 三方可以创建任意目录
        // Environment.DIRECTORY_DCIM 等同于/DCIM目录
        valuesImages.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + dirRelativePath);
        return AppContextHolder.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, valuesImages);
    }

    /**
     * MediaStore 是一个后台，用于检索和存储以常见媒体类型（如音频、视频、照片和下载）存储的文件
     * 对于无法放入 MediaStore.Downloads 中的文件, 请尝试使用MediaStore.Files
     * 入参为包含根目录的路径, 去掉根目录后作为相对路径
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    public static Uri insertDownloadFile(String dirPath, String displayName, String mimeType) {
        // Unlike insertDownload, no Download prefix is added here: dirPath must arrive with the
        // storage root in front, and removing the root must leave a relative path that already
        // starts with the Download directory.
        ContentValues valuesImages = new ContentValues();
        valuesImages.put(MediaStore.Downloads.TITLE, displayName);
        valuesImages.put(MediaStore.Downloads.DISPLAY_NAME, displayName);
        valuesImages.put(MediaStore.Downloads.MIME_TYPE, mimeType);
        dirPath = removeRootPrefix(dirPath);
        valuesImages.put(MediaStore.Downloads.RELATIVE_PATH, dirPath);
        return AppContextHolder.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, valuesImages);
    }

    /**
     * 按所在目录选择 Downloads、媒体或 Files 集合
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static Uri insertAuto(String filePath, String fileName, String mimeType) {
        // The Download prefix is tested first, then the two media prefixes, and anything else goes
        // to the Files collection. The full filePath is passed on: insertDownloadFile and
        // insertMedia strip the root themselves, while insertFile stores the path whole.
        if (filePath.startsWith(StorageConstants.DOWNLOAD_PATH)) {
            return insertDownloadFile(filePath, fileName, mimeType);
        } else if (filePath.startsWith(StorageConstants.PRIMARY_MEDIA_PATH) ||
                filePath.startsWith(StorageConstants.SECONDARY_MEDIA_PATH)) {
            return insertMedia(filePath, fileName, mimeType);
        } else {
            return insertFile(filePath, fileName, mimeType);
        }
    }

    /**
     * 专门用于存储媒体文件
     * MediaStore 是一个后台，用于检索和存储以常见媒体类型（如音频、视频、照片和下载）存储的文件
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    public static Uri insertMedia(String dirRelativePath, String displayName, String mimeType) {
        // Builds one set of columns that is reused whichever collection is chosen below; only the
        // target collection depends on the MIME type.
        ContentValues valuesDetail = new ContentValues();
        valuesDetail.put(MediaStore.MediaColumns.TITLE, displayName);
        valuesDetail.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName); // 全名包含扩展名
        valuesDetail.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
        valuesDetail.put(MediaStore.MediaColumns.MIME_TYPE, mimeType); // "image/jpeg"
        valuesDetail.put(MediaStore.MediaColumns.ORIENTATION, 0);

        // 图片相册目录名（相对路径/storage/emulated/0/xxx), 三方可以创建任意目录
        dirRelativePath = removeRootPrefix(dirRelativePath);
        // By this point removeRootPrefix has turned a path such as root + "Music/app" into
        // "Music/app", which becomes RELATIVE_PATH.
        valuesDetail.put(MediaStore.MediaColumns.RELATIVE_PATH, dirRelativePath);
        // These checks compare the top-level type, so a full type like "audio/mpeg" goes to the
        // Audio collection.
        if (mimeType != null && mimeType.startsWith("image/")) {
            return AppContextHolder.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, valuesDetail);
        } else if (mimeType != null && mimeType.startsWith("audio/")) {
            return AppContextHolder.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, valuesDetail);
        } else if (mimeType != null && mimeType.startsWith("video/")) {
            return AppContextHolder.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, valuesDetail);
        }
        // A null MIME type, or one outside image, audio and video, falls back to the Images
        // collection.
        return AppContextHolder.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, valuesDetail);
    }

    /**
     * 通过 MediaStore.Files 按完整路径插入文件
     */
    public static Uri insertFile(String dirRelativePath, String displayName, String mimeType) {
        // Here the joined path goes into the DATA column of the Files collection instead of
        // RELATIVE_PATH, so dirRelativePath is the full directory path that insertAuto passes
        // through.
        ContentValues valuesDetail = new ContentValues();
        valuesDetail.put(MediaStore.Files.FileColumns.DATA, FileDeleter.joinPath(dirRelativePath, displayName));
        valuesDetail.put(MediaStore.Files.FileColumns.MIME_TYPE, mimeType);

        return AppContextHolder.getContentResolver().insert(MediaStore.Files.getContentUri("external"), valuesDetail);
    }

    /**
     * Removes StorageConstants.ROOT_PATH from a path. When the root occurs anywhere in dirPath,
     * the first root.length() characters are dropped; for a path starting with the root, e.g. root
     * + "Download/app", this leaves "Download/app". A path without the root comes back unchanged.
     */
    public static String removeRootPrefix(String dirPath) {
        final String root = StorageConstants.ROOT_PATH;
        final int rootIndex = dirPath.indexOf(root);
        if (rootIndex != -1) {
            dirPath = dirPath.substring(root.length());
        }
        return dirPath;
    }

    /**
     * @return Android 10 以上是否仍使用旧版外部存储
     */
    public static boolean isLegacyStorage() {
        // Environment.isExternalStorageLegacy exists only from API 29, so older versions return
        // false without calling it.
        if (Build.VERSION.SDK_INT >= 29) {
            return Environment.isExternalStorageLegacy();
        } else {
            return false;
        }
    }

    /**
     * True only on API 29 or later when the app is not in legacy storage mode; the &&
     * short-circuit keeps the API 29 call from running on older versions. Each save method
     * branches on this result.
     */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= 29 &&
                !Environment.isExternalStorageLegacy();
    }

    /**
     * A read-only open that hides failure: it goes through openAssetFdOrNull, so a Uri that cannot
     * be opened yields null after logging.
     */
    public static AssetFileDescriptor openAssetFd(Uri fileUri) {
        return openAssetFdOrNull(fileUri, MediaStoreUtils.MODE_READ);
    }

    /**
     * Catches only FileNotFoundException, which is logged before null is returned, so callers must
     * check for null; any other exception from the resolver still propagates.
     */
    public static AssetFileDescriptor openAssetFdOrNull(Uri fileUri, String mode) {
        try {
            return openAssetFdMode(fileUri, mode);
        } catch (FileNotFoundException e) {
            Logger.log(e);
            return null;
        }
    }

    /**
     * Same read-mode open, but FileNotFoundException reaches the caller instead of becoming null.
     */
    public static AssetFileDescriptor openAssetFdStrict(Uri fileUri) throws FileNotFoundException {
        return openAssetFdMode(fileUri, MODE_READ);
    }

    /**
     * The only place openAssetFileDescriptor is called; the returned descriptor belongs to the
     * caller, who must close it.
     */
    public static AssetFileDescriptor openAssetFdMode(Uri fileUri, String mode) throws FileNotFoundException {
        return AppContextHolder.getContentResolver().openAssetFileDescriptor(fileUri, mode);
    }

    /**
     * Read-only open that returns null on FileNotFoundException, through openFdOrNull.
     */
    public static ParcelFileDescriptor openFd(Uri fileUri) {
        return openFdOrNull(fileUri, MediaStoreUtils.MODE_READ);
    }

    /**
     * Logs FileNotFoundException and returns null; the caller must close a non-null descriptor.
     */
    public static ParcelFileDescriptor openFdOrNull(Uri fileUri, String mode) {
        try {
            return openFdMode(fileUri, mode);
        } catch (FileNotFoundException e) {
            Logger.log(e);
            return null;
        }
    }

    /**
     * Read-mode open that lets FileNotFoundException propagate.
     */
    public static ParcelFileDescriptor openFdStrict(Uri fileUri) throws FileNotFoundException {
        return openFdMode(fileUri, MODE_READ);
    }

    /**
     * The only place openFileDescriptor is called; mode is passed through unchanged, e.g.
     * MODE_READ_WRITE.
     */
    public static ParcelFileDescriptor openFdMode(Uri fileUri, String mode) throws FileNotFoundException {
        return AppContextHolder.getContentResolver().openFileDescriptor(fileUri, mode);
    }

    /**
     * Logs FileNotFoundException and returns null instead of throwing.
     */
    public static InputStream openInputStreamOrNull(Uri file) {
        try {
            return openInputStream2(file);
        } catch (FileNotFoundException e) {
            Logger.log(e);
            return null;
        }
    }

    /**
     * Throwing variant; the caller owns the returned stream and must close it.
     */
    public static InputStream openInputStream2(Uri file) throws FileNotFoundException {
        return AppContextHolder.getContentResolver().openInputStream(file);
    }

    /**
     * Logs FileNotFoundException and returns null; the scoped save paths below pass this result
     * straight on.
     */
    public static OutputStream openOutputStreamOrNull(Uri file) {
        try {
            return openOutputStream2(file);
        } catch (FileNotFoundException e) {
            Logger.log(e);
            return null;
        }
    }

    /**
     * Throwing variant; the caller owns the returned stream and must close it.
     */
    public static OutputStream openOutputStream2(Uri file) throws FileNotFoundException {
        return AppContextHolder.getContentResolver().openOutputStream(file);
    }

    /**
     * @param dstPath 相册目录下的子目录
     */
    public static boolean saveBitmap(String dstPath, String fileName,
                                     Bitmap bitmap, Bitmap.CompressFormat saveFormat) {
        // Scoped route: insertImage adds the extension and places the row under DCIM/dstPath; if
        // the insert returns null, nothing is written and false is returned. Otherwise the result
        // is whatever compressToStream reports for the opened stream, which is null if the Uri
        // could not be opened.
        if (isScopedStorage()) {
            final Uri uri = insertImage(dstPath, fileName, saveFormat);
            if (uri != null) {
                final OutputStream out = openOutputStreamOrNull(uri);
                return ImageCompressor.compressToStream(bitmap, out, saveFormat);
            }
            return false;
        }
        // Legacy route: the file is written directly under the DCIM directory plus dstPath, and
        // fileName is used as given, with no extension added.
        final String dstFilePath = FileDeleter.joinPath(
                StorageConstants.getDcimDir() + File.separator + dstPath,
                fileName
        );
        return ImageCompressor.compressToFile(
                bitmap, dstFilePath, saveFormat
        );
    }

    /**
     * 按目录自动选择 MediaStore 集合保存
     *
     * @param dirRelativePath 入参必须包含根目录
     * @param mimeType        mime type
     * @param stream          input stream
     */
    public static boolean saveStream(String dirRelativePath, String fileName, String mimeType,
                                     InputStream stream) {
        // MediaStore is used only when scoped storage is active and the path is public. A private
        // path, or any path on older or legacy storage, is written directly to dirRelativePath
        // joined with fileName, which is why that directory must include the root.
        if (isScopedStorage() && StorageConstants.isPublicPath(dirRelativePath)) {
            // insertAuto picks the Downloads, media or Files collection from the directory prefix.
            final Uri uri = insertAuto(dirRelativePath, fileName, mimeType);
            if (uri != null) {
                final OutputStream output = openOutputStreamOrNull(uri);
                return FilePathHelper.copyStream(stream, output);
            }
            return false;
        }
        return FilePathHelper.writeToFile(FileDeleter.joinPath(dirRelativePath, fileName), stream);
    }

    /**
     * 保存到download目录或其子目录
     *
     * @param dirRelativePath Download 目录下的子目录
     * @param mimeType        mime type
     * @param stream          input stream
     */
    public static boolean saveDownloadStream(String dirRelativePath, String fileName, String mimeType,
                                             InputStream stream) {
        // Scoped route: the row goes under Download/dirRelativePath with fileName stored as given;
        // a null Uri returns false without reading the stream.
        if (isScopedStorage()) {
            final Uri uri = insertDownload(dirRelativePath, fileName, mimeType);
            if (uri != null) {
                final OutputStream output = openOutputStreamOrNull(uri);
                return FilePathHelper.copyStream(stream, output);
            }
            return false;
        }
        // Legacy route: the path is built from the Download directory, so dirRelativePath here is
        // relative to it, not a full path.
        final String dstFilePath = FileDeleter.joinPath(
                StorageConstants.getDownloadDir() + File.separator + dirRelativePath,
                fileName
        );
        return FilePathHelper.writeToFile(dstFilePath, stream);
    }

    /**
     * 保存到相册目录或子目录，方便查看
     *
     * @param dstPath  相册目录下的子目录
     * @param mimeType mime type, 如 image&#47;png
     * @param stream   input stream
     */
    public static boolean saveMediaStream(String dstPath, String displayName, String mimeType,
                                          InputStream stream) {

        // Scoped route: insertImageByMime appends an extension only for png, webp and jpeg types,
        // so other names keep what the caller gave.
        if (isScopedStorage()) {
            final Uri uri = insertImageByMime(dstPath, displayName, mimeType);
            if (uri != null) {
                final OutputStream output = openOutputStreamOrNull(uri);
                return FilePathHelper.copyStream(stream, output);
            }
            return false;
        }
        // Legacy route: the file goes under the DCIM directory plus dstPath, with displayName used
        // exactly as given.
        final String dstFilePath = FileDeleter.joinPath(
                StorageConstants.getDcimDir() + File.separator + dstPath,
                displayName
        );
        return FilePathHelper.writeToFile(dstFilePath, stream);
    }

    /**
     * SOURCE retention means the compiler discards this annotation, so it cannot be seen at run
     * time; it declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaMarker {
    }
}
