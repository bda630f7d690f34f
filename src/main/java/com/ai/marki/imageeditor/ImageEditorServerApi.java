package com.ai.marki.imageeditor;

import com.ai.marki.protobuf.AskLightPicReq;
import com.ai.marki.protobuf.AskLightPicRsp;
import com.ai.marki.protobuf.GetLightPicReq;
import com.ai.marki.protobuf.GetLightPicRsp;

import io.reactivex.Observable;

import retrofit2.RetrofitService;
import retrofit2.http.POST;

/**
 * Declares the two image-editor POST endpoints. Each returns an Observable typed to the matching protobuf
 * response.
 */
@RetrofitService
public interface ImageEditorServerApi {

  @POST("/wms/mp/askLightPic")
  Observable<AskLightPicRsp> askLightPic(AskLightPicReq body);

  @POST("/wms/mp/getLightPic")
  Observable<GetLightPicRsp> getLightPic(GetLightPicReq body);
}
