// Stand-in for the app's backend: the one place where each endpoint of the stand-in server is registered.
package com.ai.marki.backend

object Endpoints {
    fun registerAll(server: BackendServer) {
        PrivacyEndpoint.register(server)
        WupEndpoint.register(server)
        UserWupFunctions.register()
        LaunchEndpoint.register(server)
        ConfigEndpoint.register(server)
        CloudStorageEndpoint.register(server)
        OssEndpoint.register(server)
        PushEndpoint.register(server)
        UserEndpoint.register(server)
        MusicEndpoint.register(server)
        LocationEndpoint.register(server)
        WeatherEndpoint.register(server)
        WatermarkEndpoint.register(server)
        VideoEditorEndpoint.register(server)
        ImageEditorEndpoint.register(server)
        FeedbackEndpoint.register(server)
        TeamEndpoint.register(server)
        TtsEndpoint.register(server)
        UdbLoginEndpoint.register(server)
        CheckPointEndpoint.register(server)
        CameraEndpoint.register(server)
        FilterEndpoint.register(server)
    }
}
