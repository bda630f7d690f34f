/*
 * Queries MediaStore for images, videos or both through LoaderManager cursor loaders, and turns
 * each result into folders grouped by parent directory, headed by a virtual folder that holds
 * every item kept. Each loader's onLoadFinished clears that type's list and queues buildFolders on
 * one shared single-thread executor. buildFolders skips missing files and filtered rows, fills the
 * list and sets the type's loaded flag. Once isLoaded sees every requested type finished,
 * mergeIfComplete rebuilds allFolders and a copy is posted to the listener on the main thread.
 * startLoad must precede restart, since only startLoad sets the listener, and release stops the
 * executor and destroys the requested loaders.
 */
package com.dralavo.imageselector.loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.IntDef;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.dralavo.imageselector.R;
import com.dralavo.imageselector.filter.DisplayFilter;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocalResourceLoader {

	// Load types; ALL combines the IMAGE and VIDEO bits
	public static final int IMAGE = 1;
	public static final int VIDEO = 2;
	public static final int ALL = 3;

	@IntDef({ALL, IMAGE, VIDEO})
	@Retention(RetentionPolicy.SOURCE)
	public @interface LoadType {

	}

	/**
	 * Called on the main thread with a copy of allFolders; with ALL it first fires once both
	 * builds have finished, then again after each later rebuild of either type.
	 */
	public interface LocalMediaLoadListener {
		void loadComplete(List<LocalResourceFolder> data);
	}

	/**
	 * Column order matters: the image build reads these back by index, 0 id, 1 file path, 2 date
	 * taken, 3 size, 4 MIME type, 5 width, 6 height.
	 */
	private static final String[] IMAGE_PROJECTION = {
			MediaStore.Images.Media._ID,
			MediaStore.Images.Media.DATA,
			MediaStore.Images.Media.DATE_TAKEN,
			MediaStore.Images.Media.SIZE,
			MediaStore.Images.Media.MIME_TYPE,
			MediaStore.Images.Media.WIDTH,
			MediaStore.Images.Media.HEIGHT};

	/**
	 * The video build reads by index: 0 id, 1 path, 3 date taken (also the sort column), 4 size, 5
	 * MIME type, 6 duration, 7 width, 8 height.
	 */
	private static final String[] VIDEO_PROJECTION = {
			MediaStore.Video.Media._ID,
			MediaStore.Video.Media.DATA,
			MediaStore.Video.Media.DISPLAY_NAME,
			MediaStore.Video.Media.DATE_TAKEN,
			MediaStore.Video.Media.SIZE,
			MediaStore.Video.Media.MIME_TYPE,
			MediaStore.Video.Media.DURATION,
			MediaStore.Video.Media.WIDTH,
			MediaStore.Video.Media.HEIGHT};

	private Context context;
	private LoaderManager loaderManager;
	private Handler mainHandler;
	/**
	 * A single thread means image and video builds run one after the other, never at once; both
	 * write the folder lists and flags below.
	 */
	private ExecutorService executor;

	private int mediaType = IMAGE;
	/**
	 * Raw list whose elements are cast to DisplayFilter during builds; a null or empty list keeps
	 * every item.
	 */
	private ArrayList filters;

	/**
	 * Each flag drops when its loader delivers a new cursor or is reset, and is set again at the
	 * end of that type's build.
	 */
	private boolean imageLoaded, videoLoaded;

	/**
	 * The per-type lists each start with their virtual folder; allFolders is the merged list the
	 * listener is given a copy of.
	 */
	private List<LocalResourceFolder>
			imageFolders = new ArrayList<>(),
			videoFolders = new ArrayList<>(),
			allFolders = new ArrayList<>();

	private ImageLoaderCallbacks imageCallbacks = new ImageLoaderCallbacks();
	private VideoLoaderCallbacks videoCallbacks = new VideoLoaderCallbacks();

	/**
	 * The handler is bound to the main looper, so listener calls land on the UI thread even though
	 * folders are built on the executor.
	 */
	public LocalResourceLoader(Context context, LoaderManager manager,
	                           @LoadType int type, ArrayList filter) {
		this.context = context;
		this.loaderManager = manager;
		this.mediaType = type;
		this.filters = filter;
		mainHandler = new Handler(Looper.getMainLooper());
		executor = Executors.newSingleThreadExecutor();
	}

	/**
	 * Holds the listener and the last cursor for loader id 1.
	 */
	private class ImageLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

		private LocalMediaLoadListener listener;
		private Cursor cursor;

		public void setListener(LocalMediaLoadListener listener) {
			this.listener = listener;
		}

		@Override
		public Loader onCreateLoader(int i, Bundle bundle) {
			// No selection, so every external image row is returned, newest date_added first.
			return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
			                        null, null, "date_added DESC");
		}

		@Override
		public void onLoadFinished(final Loader loader, final Cursor cursor) {
			// Cleared before the build is queued; with the flag down, isLoaded stays false, so no
			// merge or notice runs until this build ends.
			imageFolders.clear();
			imageLoaded = false;
			executor.submit(new Runnable() {
				@Override
				public void run() {
					buildFolders(loader, cursor);
				}
			});
		}

		private void buildFolders(Loader loader, Cursor cursor) {
			List<LocalResourceFolder> folders = new ArrayList<>();
			List<LocalResource> all = new ArrayList<>();
			if (cursor != null) {
				while (cursor.moveToNext()) {
					String path = cursor.getString(cursor.getColumnIndex(IMAGE_PROJECTION[1]));
					long timestamp = cursor.getLong(cursor.getColumnIndex(IMAGE_PROJECTION[2]));
					long size = cursor.getLong(cursor.getColumnIndex(IMAGE_PROJECTION[3]));
					String mimetype = cursor.getString(cursor.getColumnIndex(IMAGE_PROJECTION[4]));
					int width = cursor.getInt(cursor.getColumnIndex(IMAGE_PROJECTION[5]));
					int height = cursor.getInt(cursor.getColumnIndex(IMAGE_PROJECTION[6]));
					File imageFile = new File(path);
					// Rows whose file no longer exists on disk are dropped before any folder or
					// filter work.
					if (!imageFile.exists()) continue;
					File folderFile = imageFile.getParentFile();
					LocalResourceFolder folder = new LocalResourceFolder();
					folder.setName(folderFile.getName());
					folder.setPath(folderFile.getAbsolutePath());
					int id = cursor.getInt(cursor.getColumnIndex(IMAGE_PROJECTION[0]));
					Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
					// Images get a duration of 0; the content URI is the images collection URI
					// with the row id appended.
					LocalResource resource = new LocalResource(IMAGE, path, size, timestamp,
					                                           0, mimetype, width, height, contentUri.toString());
					// An item is kept only if every filter's display returns true; the first false
					// stops the loop.
					if (getFilters() != null && getFilters().size() > 0) {
						boolean isDisplay = true;
						for (Object filter : getFilters()) {
							if (!((DisplayFilter) filter).display(resource)) {
								isDisplay = false;
								break;
							}
						}
						if (!isDisplay) continue;
					}
					// A fresh folder is made for every row, so grouping depends on
					// LocalResourceFolder equality: when contains finds an equal folder, the
					// resource is appended to that earlier entry.
					if (!folders.contains(folder)) {
						ArrayList<LocalResource> resourceList = new ArrayList<>();
						resourceList.add(resource);
						folder.resourceList = resourceList;
						folders.add(folder);
					}else{
						folders.get(folders.indexOf(folder)).resourceList.add(resource);
					}
					all.add(resource);
				}
				// Rewinds to before the first row, so a later pass using moveToNext starts from
				// the top again.
				cursor.moveToPosition(-1);
			}

			//添加虚拟文件夹
			LocalResourceFolder folder = new LocalResourceFolder();
			folder.setName(context.getString(R.string.rs_folder_all_media));
			folder.setPath("com.media.all");
			folder.addResourceList(all);
			// getVideoFolders returns the imageFolders field, so this fills the image list: the
			// virtual folder at index 0, then directory folders in first-seen order, which is
			// newest first.
			getVideoFolders().clear();
			getVideoFolders().add(0, folder);
			getVideoFolders().addAll(folders);

			imageLoaded = true;
			// Kept so onLoaderReset can close it.
			this.cursor = cursor;

			//合并资源
			if(isLoaded()){
				mergeIfComplete();

				//通知任务完成
				if(listener != null){
					// The ArrayList copy shields the listener from later clears and merges, but
					// the folder objects inside are still shared.
					final List<LocalResourceFolder> result = new ArrayList<>(getAllFolders());
					getHandler().post(new Runnable() {
						@Override
						public void run() {
							// The listener receives a snapshot of allFolders taken after this
							// merge.
							listener.loadComplete(result);
						}
					});
				}
			}
		}

		@Override
		public void onLoaderReset(Loader loader) {
			// The loader owns the cursor and may already have closed it. It is closed here only if
			// it is still open.
			imageLoaded = false;
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
	}

	private class VideoLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

		private LocalMediaLoadListener listener;
		private Cursor cursor;

		public void setListener(LocalMediaLoadListener listener) {
			this.listener = listener;
		}

		@Override
		public Loader onCreateLoader(int i, Bundle bundle) {
			// Sorted on DATE_TAKEN, projection index 3, newest first.
			return new CursorLoader(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION,
			                        null, null, VIDEO_PROJECTION[3] + " DESC");
		}

		@Override
		public void onLoadFinished(final Loader loader, final Cursor cursor) {
			// Same as the image side: the flag stays down until the queued build finishes.
			videoFolders.clear();
			videoLoaded = false;
			executor.submit(new Runnable() {
				@Override
				public void run() {
					buildFolders(loader, cursor);
				}
			});
		}

		private void buildFolders(Loader loader, Cursor cursor) {
			List<LocalResourceFolder> folders = new ArrayList<>();
			List<LocalResource> all = new ArrayList<>();
			if (cursor != null) {
				while (cursor.moveToNext()) {
					String path = cursor.getString(cursor.getColumnIndex(VIDEO_PROJECTION[1]));
					long timestamp = cursor.getLong(cursor.getColumnIndex(VIDEO_PROJECTION[3]));
					long size = cursor.getLong(cursor.getColumnIndex(VIDEO_PROJECTION[4]));
					long duration = cursor.getLong(cursor.getColumnIndex(VIDEO_PROJECTION[6]));
					String mimetype = cursor.getString(cursor.getColumnIndex(VIDEO_PROJECTION[5]));
					int width = cursor.getInt(cursor.getColumnIndex(VIDEO_PROJECTION[7]));
					int height = cursor.getInt(cursor.getColumnIndex(VIDEO_PROJECTION[8]));
					// Rows whose duration is 0 or 1 (MediaStore reports milliseconds) are skipped
					// before the file check.
					if (duration <= 1) {
						continue;
					}
					File videoFile = new File(path);
					if (!videoFile.exists()) continue;
					LocalResourceFolder folder = new LocalResourceFolder();
					folder.setName(videoFile.getParentFile().getName());
					folder.setPath(videoFile.getParentFile().getAbsolutePath());
					int id = cursor.getInt(cursor.getColumnIndex(VIDEO_PROJECTION[0]));
					Uri contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
					LocalResource resource = new LocalResource(VIDEO, path, size, timestamp,
					                                           duration, mimetype, width, height, contentUri.toString());
					if (getFilters() != null && getFilters().size() > 0) {
						boolean isDisplay = true;
						for (Object filter : getFilters()) {
							if (!((DisplayFilter) filter).display(resource)) {
								isDisplay = false;
								break;
							}
						}
						if (!isDisplay) continue;
					}
					if (!folders.contains(folder)) {
						ArrayList<LocalResource> resourceList = new ArrayList<>();
						resourceList.add(resource);
						folder.resourceList = resourceList;
						folders.add(folder);
					}else{
						folders.get(folders.indexOf(folder)).resourceList.add(resource);
					}
					all.add(resource);
				}
				cursor.moveToPosition(-1);
			}

			//添加虚拟文件夹
			LocalResourceFolder folder = new LocalResourceFolder();
			folder.setName(context.getString(R.string.rs_folder_all_media));
			folder.setPath("com.media.all");
			folder.addResourceList(all);
			// getImageFolders returns the videoFolders field, so this fills the video list,
			// virtual folder first.
			getImageFolders().clear();
			getImageFolders().add(0, folder);
			getImageFolders().addAll(folders);

			videoLoaded = true;
			this.cursor = cursor;

			//合并资源
			if(isLoaded()){
				mergeIfComplete();

				//通知任务完成
				if(listener != null){
					final List<LocalResourceFolder> result = new ArrayList<>(getAllFolders());
					getHandler().post(new Runnable() {
						@Override
						public void run() {
							listener.loadComplete(result);
						}
					});
				}
			}
		}

		@Override
		public void onLoaderReset(Loader loader) {
			// With the flag down, isLoaded stays false, so neither callback merges or notifies
			// until the video loader delivers and builds again.
			videoLoaded = false;
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
	}

	/**
	 * Rebuilds allFolders by mediaType. With both types, the image folders come first in their
	 * order. Each video folder equal to one already present is merged with it into a new folder at
	 * that position, and the rest are appended. If either list is empty, allFolders is just the
	 * other. With one type, it mirrors that list.
	 */
	private void mergeIfComplete(){
		if(hasImageType() && hasVideoType()){
			allFolders.clear();

			if(videoFolders.size() <= 0){
				allFolders.addAll(imageFolders);
				return;
			}

			if(imageFolders.size() <= 0){
				allFolders.addAll(videoFolders);
				return;
			}

			allFolders.addAll(imageFolders);//添加所有图片文件夹

			int videoFoldersCount = videoFolders.size();
			for (int i = 0; i < videoFoldersCount; i++) {
				LocalResourceFolder folder = videoFolders.get(i);
				// indexOf uses the same LocalResourceFolder equality that buildFolders uses to
				// group rows.
				int indexWithinAll = allFolders.indexOf(folder);

				//当有重复的文件夹
				if(indexWithinAll >= 0){
					//找到文件夹，将资源添加到对应的文件夹中
					// The merge goes into a new folder, so the image folder it copies keeps only its
					// images when the videos are merged again after a video reload.
					LocalResourceFolder localResourceFolder = new LocalResourceFolder();
					localResourceFolder.setName(folder.getName());
					localResourceFolder.setPath(folder.getPath());
					// set returns the folder it replaces, so the old entry's resources are copied
					// into the new folder in the same step.
					localResourceFolder.addResourceList(allFolders.set(indexWithinAll, localResourceFolder).getResourceList());
					localResourceFolder.addResourceList(folder.getResourceList());
					// Images and videos of the folder end up interleaved in LocalResource's
					// natural ordering.
					Collections.sort(localResourceFolder.resourceList);
				}else{
					//未找到重复项，直接添加
					allFolders.add(folder);
				}
			}
		}else if(hasImageType()){
			allFolders.clear();
			allFolders.addAll(imageFolders);
		}else if(hasVideoType()){
			allFolders.clear();
			allFolders.addAll(videoFolders);
		}
	}

	/**
	 * Bit test: with ALL (3), 3 & 1 = 1, so images count; with VIDEO (2), 2 & 1 = 0, so they do
	 * not.
	 */
	private boolean hasImageType() {
		return (mediaType & IMAGE) == IMAGE;
	}

	private boolean hasVideoType(){
		return (mediaType & VIDEO) == VIDEO;
	}

	/**
	 * Compares exactly rather than by bits: any mediaType other than 1, 2 or 3 returns false, so
	 * no build ever notifies.
	 */
	private boolean isLoaded() {
		if (mediaType == IMAGE) {
			return imageLoaded;
		} else if (mediaType == VIDEO) {
			return videoLoaded;
		} else if (mediaType == ALL) {
			return imageLoaded && videoLoaded;
		}
		return false;
	}

	/**
	 * shutdownNow interrupts a running build, drops queued ones and rejects later submits, so this
	 * must be the last call; ids 1 and 2 match those in startLoad and restart.
	 */
	public void release(){
		executor.shutdownNow();
		if (hasImageType()) {
			loaderManager.destroyLoader(1);
		}
		if (hasVideoType()) {
			loaderManager.destroyLoader(2);
		}
	}

	/**
	 * restartLoader discards any loader with that id and queries again; the listener set by
	 * startLoad is reused, so without startLoad no one is notified.
	 */
	public void restart() {
		if (hasImageType()) {
			loaderManager.restartLoader(1, null, imageCallbacks);
		}
		if (hasVideoType()) {
			loaderManager.restartLoader(2, null, videoCallbacks);
		}
	}

	/**
	 * The listener is set before initLoader, whose loader may deliver a cursor it already holds
	 * rather than query again; the build reads the listener when it finishes.
	 */
	public void startLoad(LocalMediaLoadListener listener) {
		if (hasImageType()) {
			imageCallbacks.setListener(listener);
			loaderManager.initLoader(1, null, imageCallbacks);
		}
		if (hasVideoType()) {
			videoCallbacks.setListener(listener);
			loaderManager.initLoader(2, null, videoCallbacks);
		}
	}


	public Context getContext() {
		return this.context;
	}

	public ArrayList getFilters() {
		return this.filters;
	}

	public ExecutorService getExecutor() {
		return this.executor;
	}

	public Handler getHandler() {
		return this.mainHandler;
	}

	/**
	 * Returns the imageFolders field, the list the image build fills.
	 */
	public List<LocalResourceFolder> getVideoFolders() {
		return this.imageFolders;
	}

	/**
	 * Returns the array itself, so a caller's writes change the columns every later query asks
	 * for.
	 */
	public static String[] getImageProjection(){
		return IMAGE_PROJECTION;
	}

	public static String[] getVideoProjection(){
		return VIDEO_PROJECTION;
	}

	/**
	 * The live list, not a copy: it changes on each merge, unlike the snapshot given to the
	 * listener.
	 */
	public List<LocalResourceFolder> getAllFolders(){
		return this.allFolders;
	}

	/**
	 * Returns the videoFolders field, the list the video build fills.
	 */
	public List<LocalResourceFolder> getImageFolders(){
		return this.videoFolders;
	}

}
