/*
 * Retrofit interface for two image-editor POST endpoints; each @Body-annotated protobuf request is
 * written as the HTTP request body.
 */
package com.ai.marki.imageeditor;

import com.ai.marki.protobuf.AskLightPicReq;
import com.ai.marki.protobuf.AskLightPicRsp;
import com.ai.marki.protobuf.GetLightPicReq;
import com.ai.marki.protobuf.GetLightPicRsp;

import io.reactivex.Observable;

import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RetrofitInternalService
public interface ImageEditorServerApi_Internal {

  /**
   * The returned Observable emits the reply parsed as AskLightPicRsp.
   */
  @POST("/wms/mp/askLightPic")
  Observable<AskLightPicRsp> askLightPic(@Body AskLightPicReq body);

  @POST("/wms/mp/getLightPic")
  Observable<GetLightPicRsp> getLightPic(@Body GetLightPicReq body);
}
