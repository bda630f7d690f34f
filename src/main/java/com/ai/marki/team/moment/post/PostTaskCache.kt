/*
 * Persists post tasks as JSON rows in a per-user Room database and restores them. Every public
 * call goes through getTaskDao, which derives the database name from the current user id. When
 * that name changes it rebuilds the database and DAO, so after a user switch reads and writes go
 * to that user's database. saveTask stores a task's JSON under its id, loadTasks parses every row
 * back, and removeTask deletes by id.
 */
package com.ai.marki.team.moment.post

import account.UserSession
import androidx.room.Room
import com.ai.marki.common.util.GsonUtil
import com.ai.marki.team.moment.db.MomentDatabase
import com.ai.marki.team.moment.db.PostTaskDao
import com.ai.marki.team.moment.db.PostTaskEntity
import com.dralavo.log.LogHelper
import tv.athena.util.RuntimeInfo

/**
 * 任务数据缓存
 */
internal class PostTaskCache {

    companion object {
        private const val TAG = "PostTaskCache"
    }

    /**
     * 当前的数据库名称
     *  - 根据玩家 uid 构建
     */
    private var dbName = ""

    /**
     * 发布任务的缓存数据
     */
    private var taskDao: PostTaskDao? = null


    /**
     * 加载缓存中的发布任务
     */
    fun loadTasks(): List<PostTask> {
        // The builder does not allow main-thread queries, so Room rejects this call on the main
        // thread; callers must run it elsewhere.
        val postTaskEntities = getTaskDao().loadAll()
        LogHelper.info(TAG, "加载缓存任务 size=${postTaskEntities.size}")
        val cachePostTasks = mutableListOf<PostTask>()
        postTaskEntities.onEach { entity ->
            LogHelper.info(TAG, "缓存任务 taskId=${entity.id}")
            val taskJsonStr = entity.task
            // Rows with null JSON or JSON that fails to parse are skipped but stay in the
            // database.
            if (taskJsonStr != null) {
                runCatching {
                    val task = GsonUtil.fromJsonDefault(taskJsonStr, PostTask::class.java)
                    // Every restored task starts with a retry count of zero, whatever count was
                    // saved.
                    task.retryCount = 0
                    cachePostTasks.add(task)
                }.onFailure { e ->
                    LogHelper.error(TAG, e, "fromJson fail ${entity.id}")
                }
            }
        }
        return cachePostTasks
    }


    /**
     * 获取当前用户对应的任务 Dao
     */
    private fun getTaskDao(): PostTaskDao {
        val curDbName = "moment2_${UserSession.userId()}"
        // A user switch changes the name, for example from moment2_7 to moment2_42, and a new
        // database and DAO are built for it.
        if (curDbName != dbName || taskDao == null) {
            dbName = curDbName
            val db = Room.databaseBuilder(RuntimeInfo.appContext(), MomentDatabase::class.java, dbName)
                .build()
            taskDao = db.postTaskDao()
            LogHelper.info(TAG, "dbName=$dbName")
        }
        return taskDao!!
    }


    fun removeTask(taskId: Long, from: Int) {
        LogHelper.info(TAG, "删除发布任务 taskId=${taskId} from=${from}")
        // The entity carries only the id, so the row is matched by id alone; from is only logged.
        getTaskDao().remove(PostTaskEntity().also {
            it.id = taskId
        })
    }

    /**
     * 保存任务到本地数据库中
     */
    fun saveTask(postTask: PostTask) {
        LogHelper.info(TAG, "保存发布任务 taskId=${postTask.id}")
        val taskJson = GsonUtil.toJson(postTask)
        val taskEntity = PostTaskEntity().also {
            it.id = postTask.id
            it.task = taskJson
        }
        val taskDao = getTaskDao()
        taskDao.save(taskEntity)
    }
}
