package app.media

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource

/** 用于从 raw 文件中获取 URI。 */
object RawResourceUris {

    /**
     * 获取 raw 文件的 URI。
     *
     * @param context 应用的上下文，用于打开 raw 文件。
     * @param rawResourceId raw 文件的资源 ID。
     * @return 指向 raw 文件的 URI，如果无法获取则返回 null。
     */
    fun getRawResourceUri(context: Context, rawResourceId: Int): Uri? {
        // 创建 DataSpec，用于构建 raw 资源的 URI
        val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(rawResourceId))
        // 创建 RawResourceDataSource，用于从 raw 文件中读取数据
        val rawResourceDataSource = RawResourceDataSource(context)
        // The data source resolves the URI only while it is open. The finally block always closes
        // it. This exception gives null; other exceptions propagate.
        try {
            // 打开 raw 资源数据源
            rawResourceDataSource.open(dataSpec)
            // 获取 URI
            return rawResourceDataSource.uri
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            // 打印异常堆栈信息
            e.printStackTrace()
        } finally {
            // 关闭数据源
            rawResourceDataSource.close()
        }
        // 如果无法获取 URI，则返回 null
        return null
    }
}
