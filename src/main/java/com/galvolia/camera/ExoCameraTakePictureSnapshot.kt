/*
 * Captures a bitmap from the preview processing pipeline at the given ShotPoint and delivers a
 * success on the main thread. The request is rejected with code -301 if no session exists or the
 * camera is not previewing. Otherwise the snapshot sound plays before the capture. A null bitmap,
 * or any throwable raised along the way, reports -304 through notifySnapshotErrorAsync.
 */
package com.galvolia.camera

import android.graphics.Bitmap
import android.util.Size
import com.galvolia.camera.process.snapshot
import com.galvolia.camera.util.MediaAction
import com.galvolia.glcore.utils.LogDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获得预览流水线上的截屏，结果在主线程回调
 *
 * @param callback TakePictureSnapshotCallback 截屏结果回调
 * @param point ShotPoint 截取的处理节点
 * @param maxSize Size 截图的最大尺寸
 * @param horizontalFlip Boolean 水平镜像处理
 */
internal suspend
fun ExoCamera.takePictureSnapshot(
	callback: TakePictureSnapshotCallback,
	point: ShotPoint,
	maxSize: Size?,
	horizontalFlip: Boolean
) {
	if (cameraSession == null) {
		notifySnapshotErrorAsync(
			callback,
			-301,
			"CameraSession未创建"
		)
		return
	}

	if (cameraState != CameraState.Previewing) {
		notifySnapshotErrorAsync(
			callback,
			-301,
			"未开始预览"
		)
		return
	}

	try {
		mediaActionHandler.playSound(MediaAction.Snapshot)

		val startTime = System.currentTimeMillis()
		val image: Bitmap? = previewStreamProcessor.snapshot(point, maxSize, horizontalFlip)
		if (image == null) {
			notifySnapshotErrorAsync(
								callback,
				-304,
				"截屏失败1"
			)
			return
		}

		// Times only the snapshot call itself, which is why the log reports a processing duration
		// of 0.
		val captureDuration = System.currentTimeMillis() - startTime

		LogDispatcher.debug(
			"ExoCamera",
			"takePictureSnapshot success captureDuration=$captureDuration processDuration=0"
		)

		withContext(Dispatchers.Main) {
			callback.onSnapshotSuccess(image, captureDuration)
		}

	} catch (e: Throwable) {
		notifySnapshotErrorAsync(
			callback,
			-304,
			"截屏失败2",
			e
		)
	}
}
