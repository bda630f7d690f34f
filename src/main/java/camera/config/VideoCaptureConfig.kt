package camera.config

/**
 * How videos are recorded: the size, the frame rate (frames a second) and the bitrate (bits a
 * second).
 */
data class VideoCaptureConfig(val resolution: Resolution, val frameRate: Int, val bitrate: Int)
