/*
 * Handles the multi-image input step of an effect package kept in a work directory. The
 * constructor collects every ".ofeffect" file under that directory once. doHandle either advances
 * straight away when nothing is selected or hands the selection to ImageScaleTask on a background
 * executor. That task reaches this handler's context, work directory and effect list through the
 * static accessors, and uses copyFile, getExtension and replaceImageNames. replaceImageNames
 * rewrites the collected effect files so they point at renamed image slots.
 */
package com.ai.marki.videoeditor.component;

import android.content.Context;

import com.ai.marki.videoeditor.entity.InputBean;
import com.dralavo.commonutil.thread.TaskExecutor;
import com.dralavo.commonutil.util.StringUtil;
import com.dralavo.log.LogHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class InputMultiImageHandler extends ComponentHandler<InputMultiImageComponent> {


    public Context context;

    public String configPath;

    /**
     * Filled once in the constructor; ImageScaleTask reads it to know which effect files to
     * rewrite.
     */
    public List effectPaths = new ArrayList();

    public static String TAG = "InputMultiImageHandler";

    public InputMultiImageHandler(Context context, String workDir) {
        // The application context is kept, not the one passed in; it supplies the error strings
        // the task reports.
        this.context = context.getApplicationContext();
        this.configPath = workDir;
        // If workDir is not a directory, listFiles returns null and the scan throws; the catch
        // only logs, leaving effectPaths partial or empty.
        try {
            collectEffectFiles(new File(workDir),effectPaths);
        }catch (Exception e){
            LogHelper.error(TAG, "initMultiConfig fail", e);
        }
    }

    /**
     * Static wrappers that take the handler explicitly; ImageScaleTask calls them through its
     * handler reference.
     */
    public static List getEffectPaths(InputMultiImageHandler handler) {
        return handler.effectPaths;
    }

    public static Context getContext(InputMultiImageHandler handler) {
        return handler.context;
    }

    public static String getConfigPath(InputMultiImageHandler handler) {
        return handler.configPath;
    }

    public static boolean copyFileFor(InputMultiImageHandler handler, String oldPath, String newPath) {
        return handler.copyFile(oldPath, newPath);
    }

    public static void replaceImageNamesFor(InputMultiImageHandler handler, String textFile, List oldNames, List newNames) {
        handler.replaceImageNames(textFile, oldNames, newNames);
    }

    /**
     * Returns false if the source is missing, not a regular file, unreadable, or if any exception
     * occurs; otherwise copies in 1024-byte chunks, overwriting the target, and returns true.
     */
    public final boolean copyFile(String oldPath, String newPath) {
        try {
            int byteRead;
            File oldFile = new File(oldPath);
            if (oldFile.exists() == true) {//文件存在时
                if (!oldFile.isFile()) {
                    return false;
                }
                if (!oldFile.canRead()) {
                    return false;
                }

                FileInputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1024];
                while ((byteRead = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteRead);
                }
                inStream.close();
                fs.flush();
                fs.close();

                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    // Recursively gathers the absolute paths of all ".ofeffect" files under the folder.
    public final void collectEffectFiles(File folder,List effectPaths) {
        File filePath[] = folder.listFiles();
        for (int i = 0; i < filePath.length; i++) {
            File file = filePath[i];
            if (file.isDirectory()) {
                collectEffectFiles(file,effectPaths);
            } else {
                String ext = getExtension(file.getName());
                // Because getExtension keeps the dot, the match is against ".ofeffect"; a file
                // named only ".ofeffect" has its dot at index 0, so it has no extension and is
                // skipped.
                if (StringUtil.isEmpty(ext) || !".ofeffect".equals(ext)) {
                    continue;
                }

                String fileName = file.getAbsolutePath();
                effectPaths.add(fileName);
            }
        }
    }

    // Returns the extension including the dot, or null when there is none.
    public static String getExtension(String fileName) {
        String extension = null;
        int index = fileName.lastIndexOf(".");
        // A leading dot is not treated as an extension: ".bashrc" gives null and "a.png" gives
        // ".png". The search covers the whole string, so "dir.v2/file" gives ".v2/file".
        if (index > 0) {
            extension = fileName.substring(index);
        }
        return extension;
    }

    @Override
    public void doHandle(InputMultiImageComponent component, final OnHandleListener listener) {
        InputBean inputBean = component.getInputBean();
        List uriResources = component.getSelectedPaths();


        try {
            // A null selection skips scaling and advances the chain at once.
            if(uriResources == null){
                proceedToNext(component, listener);
                return;
            }

            long startTime = System.currentTimeMillis();
            TaskExecutor.execute(new ImageScaleTask(this, inputBean, uriResources, listener, component));

        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.error(TAG, "handleBySelf:" + e.getMessage());
        }
    }


    public String getFileName(String path) {
        // A slash at index 0 does not count, so "/a.png" is returned whole, while "img/a.png"
        // gives "a.png".
        if ((path.lastIndexOf("/")) > 0) {
            return path.substring(path.lastIndexOf("/") + 1);
        } else {
            return path;
        }
    }


    public String removePrefix(String str, String prefix) {
        if (str.startsWith(prefix)) {
            return str.substring(prefix.length());
        } else {
            return str;
        }
    }


    // Rewrites quoted references to the old image paths and file names with the new ones.
    public final void replaceImageNames(String textFile, List oldNames, List newNames){
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(textFile)));
            StringBuilder textBuilder = new StringBuilder();
            String line = in.readLine();
            while (line != null) {
                textBuilder.append(line);
                line = in.readLine();
            }

            String text = textBuilder.toString();
            String oldName;
            String newName;
            // newNames must have at least as many entries as oldNames. Each pair is replaced
            // twice, only inside double quotes: first as the full path without a leading slash,
            // then as the bare file name. For "img/pic.png" to "img/pic.jpg", "\"img/pic.png\""
            // and then "\"pic.png\"" become their ".jpg" forms.
            for (int i = 0;i < oldNames.size();i++){
                String oldTmp = (String)(oldNames.get(i));
                String newTmp = (String)(newNames.get(i));
                // removePrefix drops one leading slash, matching how paths are written inside the
                // effect file.
                if(oldTmp.startsWith("/")){
                    oldTmp = removePrefix(oldTmp,"/");
                }
                if(newTmp.startsWith("/")){
                    newTmp = removePrefix(newTmp,"/");
                }

                text = text.replace("\""+oldTmp+"\""
                        ,"\""+newTmp+"\"");

                oldName = getFileName((String)oldNames.get(i));
                newName = getFileName((String)newNames.get(i));
                text = text.replace("\""+oldName+"\""
                        ,"\""+newName+"\"");
            }

            // The false flag overwrites the file instead of appending. Any error in this method is
            // only logged, and the caller is not told.
            FileWriter out = new FileWriter(textFile, false);
            out.write(text);
            out.close();

        }catch(Exception ex){

            LogHelper.error(TAG, "replaceImageName fail", ex);

        }
    }
}
