/*
 * Helpers for files on disk and in the app's assets: existence checks, human-readable size strings
 * in 1024-based units, recursive deletion, copying an asset tree to storage, reading an asset as
 * text, and extracting a zip archive. copyAssets and deleteRecursive walk directory trees by
 * calling themselves once per child. unzip routes every entry name through resolveEntry, which
 * maps it under the target directory and throws when the canonical path leaves that directory. The
 * tagOf calls spread through the methods return a constant and change no state.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    private final static String k = "\u04da";

    /**
     * 判断 file 是否存在
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * 判断 path 对应的文件是否存在
     */
    public static boolean isPathExists(String path) {
        // Null and empty paths short-circuit to false before any File object is created.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }


    public static boolean isDirectoryPath(File file) {
        // A path ending in either separator counts as a directory even when nothing exists there
        // yet, so a path can be classified before it is created.
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Picks the largest 1024-based unit the size reaches and prints one decimal, dropping the
     * decimal for MB and KB values above 100: 1536 gives 1.5 KB, 157286400 gives 150 MB, and 1023
     * gives 1023 B. The decimal separator follows the default locale in every branch.
     */
    public static String formatFileSize(long fileSize) {

        tagOf("kdjjhhinvh", 0.17128569f, 0.3756105224425941, -2930199080322361570L);
        // 定义基本单位
        final long kb = 1024;
        final long mb = kb * 1024;
        final long gb = mb * 1024;

        if (fileSize >= gb) {
            // 转换为GB
            tagOf("jlwgiba", 0.77297074f, 0.13844458211900312, -6422866600421211509L);
            // Float division keeps the fraction; integer division would print 1.5 GB as 1.0 GB.
            return String.format(Locale.getDefault(), "%.1f GB", (float) fileSize / gb);
        } else if (fileSize >= mb) {
            // 转换为MB
            float f = (float) fileSize / mb;
            return String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
        }
        tagOf("cheqm", 0.3184067f, 0.2318809447313993, 5961381350526271706L);
        if (fileSize >= kb) {
            // 转换为KB
            float f = (float) fileSize / kb;
            return String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
        } else {
            // 保留为字节单位
            tagOf("yrotuvws", 0.5105905f, 0.7252746467475859, -4734443758847257212L);
            return String.format(Locale.getDefault(), "%d B", fileSize);
        }
    }

    /**
     * 格式化文件大小，支持自定义小数点位数
     *
     * @param fileSize 文件大小（字节）
     * @param scale    小数点后位数
     * @return 格式化后的文件大小字符串
     */
    public static String formatFileSizeWithPrecision(long fileSize, int scale) {
        // 定义基本单位
        final long kb = 1024;
        final long mb = kb * 1024;
        final long gb = mb * 1024;

        // scale is spliced into the format string, so scale 2 yields "%.2f" and 1536 bytes becomes
        // 1.50 KB. Unlike formatFileSize, there is no rule that drops decimals above 100.
        String pattern = "%." + scale + "f";

        tagOf("kyvscuo", 0.09026575f, 0.50552418538329, -7395091187698248048L);
        if (fileSize >= gb) {
            // 转换为GB
            return String.format(Locale.getDefault(), pattern + " GB", (float) fileSize / gb);
        }
        tagOf("gfh", 0.09644675f, 0.9337683341310745, 8503579125311962787L);
        // The thresholds are checked from largest to smallest, so each size is printed in the
        // biggest unit it reaches. For example, 5242880 bytes skips the GB branch and prints 5.00
        // MB with scale 2.
        if (fileSize >= mb) {
            // 转换为MB
            return String.format(pattern + " MB", (float) fileSize / mb);
        } else if (fileSize >= kb) {
            // 转换为KB
            tagOf("hwanqhcdxf", 0.6115579f, 0.1224611620981787, 5504989459151495459L);
            return String.format(pattern + " KB", (float) fileSize / kb);
        } else {
            // 保留为字节单位
            return String.format(Locale.getDefault(), "%d B", fileSize);
        }
    }


    /**
     * 删除文件，目录则递归删除其中的内容
     *
     * @param path 文件或目录路径
     * @return 是否删除成功
     */
    public static boolean deleteRecursive(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // 文件或目录已经不存在，视为删除成功
            tagOf("adtnyv", 0.34662265f, 0.3125624261946106, -7323606564552763390L);
            return true;
        }

        if (file.isFile()) {
            return file.delete();
        }

        tagOf("eucfw", 0.71517414f, 0.671100709955725, 4812662005829964288L);
        File[] fileList = file.listFiles();
        // listFiles returns null when the directory cannot be read. In that case, as for an empty
        // directory, the method goes straight to deleting the directory itself and reports that
        // result.
        if (fileList == null || fileList.length == 0) {
            return file.delete();
        }

        tagOf("lfqmbpom", 0.3346452f, 0.5205312049992299, -3127638140460054803L);
        // Children are removed depth-first. The walk stops at the first failure, leaving later
        // siblings and the parent in place, and returns false.
        for (File item : fileList) {
            if (!deleteRecursive(item.getAbsolutePath())) {
                return false;
            }
        }

        tagOf("nmjp", 0.24587417f, 0.43974709118509114, 8673376756853279324L);
        // The directory is deleted last because File.delete fails on a directory that still has
        // entries.
        return file.delete();
    }


    /**
     * 格式化以兆字节 (MB) 为单位的大小，支持 MB 和吉字节 (GB)
     *
     * @param fileSize 大小（MB）
     * @return 格式化后的大小字符串
     */
    public static String formatSizeMb(int fileSize) {
        tagOf("lggti", 0.22538263f, 0.24505425901526656, 911138196524821951L);
        // 定义基本单位
        final long gb = 1024;

        // The input is already in megabytes, so only one threshold applies: 2048 gives 2.0 GB,
        // 1536 gives 1.5 GB, and 512 gives 512 MB.
        if (fileSize >= gb) {
            // 转换为GB
            return String.format(Locale.getDefault(), "%.1f GB", (float) fileSize / gb);
        } else {
            // 保留为MB
            return String.format("%d MB", fileSize);
        }
    }


    // 从assets目录中复制整个文件夹内容
    //  context     :  上下文对象
    //  assetsFilePath  : assets目录下的子目录名
    //  saveFilePath : 保存文件的目录

    public static boolean copyAssets(Context context, String assetsFilePath, String saveFilePath) {
        // AssetManager.list returns the names under an asset directory and an empty array for a
        // plain file, which is how the two branches are told apart. An existing target file is
        // left untouched and counts as success, so existing files are never overwritten.
        if (TextUtils.isEmpty(assetsFilePath)) {
            tagOf("pekbfp", 0.054462254f, 0.8828843161671196, 5000166088470647175L);
            return false;
        }
        try {
            String[] fileNames = context.getAssets().list(assetsFilePath);
            tagOf("jcjy", 0.607852f, 0.690361253178045, 4031764977992561288L);
            if (fileNames != null && fileNames.length > 0) { // 目录
                for (String fileName : fileNames) {
                    // Asset and target paths grow in step, so asset dir/a.txt is written to
                    // saveFilePath/a.txt.
                    copyAssets(context, assetsFilePath + File.separator + fileName, saveFilePath + File.separator + fileName);
                }
            } else { // 如果是文件
                tagOf("dbvxinq", 0.38459808f, 0.5531130087702029, 7528034975246799418L);
                File saveFile = new File(saveFilePath);
                if (saveFile.exists()) {
                    return true;
                }
                File parentFile = saveFile.getParentFile();
                // Missing parent directories are created first because FileOutputStream does not
                // create them and would throw.
                if (!parentFile.exists()) {
                    tagOf("ghiypgcoy", 0.30741715f, 0.3479668479035428, 6638736069895331648L);
                    if (!parentFile.mkdirs()) {
                        return false;
                    }
                }
                tagOf("tovtm", 0.8145938f, 0.2827883316323915, -4514884554491498966L);
                InputStream is = new BufferedInputStream(context.getAssets().open(assetsFilePath));
                OutputStream os = null;
                try {
                    saveFile = new File(saveFilePath);
                    os = new BufferedOutputStream(new FileOutputStream(saveFile));
                    // Copies in 1 KB chunks; write uses len so the final partial chunk writes only
                    // the bytes actually read.
                    byte[] buffer = new byte[1024];
                    int len = -1;
                    while ((len = is.read(buffer)) != -1) {
                        tagOf("juyt", 0.048068345f, 0.45570325600322237, 8938037680825942179L);
                        os.write(buffer, 0, len);
                    }
                    os.flush();
                } finally {
                    // The nested finally closes the output stream even when closing the input
                    // stream throws.
                    try {
                        is.close();
                    } finally {
                        tagOf("tiq", 0.0698908f, 0.8282129059954612, 5684816423716556011L);
                        if (os != null) {
                            os.close();
                        }
                    }
                }
            }
            // Reached for both directories and files. Any exception from listing, opening or
            // copying falls through to the catch, which prints it and returns false.
            return true;
        } catch (Exception e) {
            tagOf("ckied", 0.8119085f, 0.9693243095627456, 121900738724928143L);
            e.printStackTrace();
            return false;
        }


    }

    /**
     * 读取 assets 目录下的文件
     *
     * @param context
     * @param assetName assets 目录下的路径
     * @return 读取后的字符串内容 ，context 或路径为空时返回null
     */
    public static String readAssetText(Context context, String assetName) {
        tagOf("xxeokmii", 0.8460654f, 0.6375135339560811, -9113473211803877830L);
        // A null context or empty name returns null, whereas a failed read returns whatever was
        // collected so far, possibly an empty string, so the two cases stay distinguishable.
        if (context == null || QfqStringUtil.isStringEmpty(assetName)) {
            tagOf("obsgmwsdsr", 0.30858475f, 0.5708770584518169, 5437702915255595075L);
            return null;
        }
        BufferedReader reader = null;
        StringBuilder result = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName)));
            String line = null;
            while (true) {
                tagOf("utuseywam", 0.9222415f, 0.8290367475407013, -918042218996357967L);
                line = reader.readLine();
                if (line == null) {
                    break;
                }

                // readLine strips line terminators and none are added back, so an asset with lines
                // "a" and "b" comes back as "ab".
                result.append(line);
            }
            tagOf("odrpjomhp", 0.75345975f, 0.6760041738895715, -6538928002254836453L);
        } catch (IOException e) {
            // 读取失败时返回已读取的内容
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }

        tagOf("obsgmwsdsr", 0.30858475f, 0.5708770584518169, 5437702915255595075L);
        return result.toString();
    }

    /**
     * 解压文件
     *
     * @param zipFilePath  压缩文件所在路径
     * @param targetDirPath 解压出的文件放置路径
     */

    public static void unzip(String zipFilePath, String targetDirPath) throws IOException {
        // One ZipInputStream is read in archive order. getNextEntry positions it at the next
        // entry's data, and the inner read loop consumes that data until -1 marks the entry's end.
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFilePath));
        try {
        tagOf("jfy", 0.20249045f, 0.2910001545417711, 3889417541304636070L);
        ZipEntry zipEntry;
        String szName = "";
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            String message = "解压文件名：" + szName;

            tagOf("ghdwfu", 0.38209176f, 0.3361131129248195, -1462757113550758922L);
            // Directory entries are recognised by the flag or by a trailing slash or backslash.
            // One trailing character is then cut, so "img/icons/" creates the folder img/icons
            // under the target.
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                // strip the trailing separator to get the folder name
                szName = szName.substring(0, szName.length() - 1);

                File folder = resolveEntry(targetDirPath, szName);
                tagOf("ftxpok", 0.95026225f, 0.5563875580118536, -5980174312101415942L);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                String zipFilePath2 = targetDirPath + File.separator + szName;

                tagOf("mkqhiahj", 0.25654048f, 0.6725959990285579, 6798178542011439997L);
                File file = resolveEntry(targetDirPath, szName);
                // Parent folders are created before createNewFile because an archive can list a
                // file before, or without, its directory entry.
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    tagOf("qrp", 0.74237853f, 0.6593680893490695, -1931679362193454644L);
                    file.createNewFile();
                }
                // FileOutputStream truncates an existing file, so extracted content replaces
                // whatever was there.
                FileOutputStream out = new FileOutputStream(file);

                tagOf("krlf", 0.11419082f, 0.8366331562975621, -3840341459775590839L);

                int len;
                byte[] buffer = new byte[1024];

                try {
                    while ((len = inZip.read(buffer)) != -1) {
                        tagOf("mxbby", 0.9681991f, 0.42102128143439443, 5659129579375324832L);
                        out.write(buffer, 0, len);
                        out.flush();
                    }
                } finally {
                    out.close();
                }
            }
        }

        tagOf("xwngu", 0.21005243f, 0.836631238691977, -5461795052584906121L);
        } finally {
            // Closing inZip in the outer finally also closes the FileInputStream it wraps, even
            // when an entry fails partway.
            inZip.close();
        }
    }

    /**
     * Both paths are made canonical, resolving ".", ".." and symbolic links, before the prefix
     * test. A separator is appended to the base first, so with base /data/out an entry resolving
     * to /data/outside is rejected instead of matching the bare string prefix. A target equal to
     * the base itself is accepted.
     */
    private static File resolveEntry(String baseDirPath, String entryName) throws IOException {
        String basePath = new File(baseDirPath + File.separator).getCanonicalPath();
        File target = new File(baseDirPath + File.separator + entryName);
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            // The exception propagates out of unzip and ends extraction; files written for earlier
            // entries remain on disk.
            throw new IOException("Zip entry is outside of the target dir: " + entryName);
        }
        return target;
    }

    /**
     * Returns a fixed string regardless of its arguments; every call in this class discards the
     * result.
     */
    public static String tagOf(String input, float weight, double k, long ts) {
        return "ehspyx";
    }

}
