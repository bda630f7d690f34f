/*
 * Turns HTTP annotations on an interface method and its parameters into calls on an HttpRequest
 * builder. applyMethodAnnotation sets the verb and the URL built from a base-URL map.
 * applyParameterAnnotations then feeds each parameter's annotations to applyParameterAnnotation,
 * which adds headers, query or post params, multipart parts or a body. Declared types are checked
 * through ReflectionHelper, and a bad type throws IllegalArgumentException from the exception
 * helpers. The object holds only constants, so calls share no state.
 */
package app.http

import android.util.Log
import tv.athena.http.HttpRequest
import tv.athena.http.api.IMultipartBody
import tv.athena.http.api.annotations.Body
import tv.athena.http.api.annotations.DELETE
import tv.athena.http.api.annotations.Field
import tv.athena.http.api.annotations.FieldMap
import tv.athena.http.api.annotations.Get
import tv.athena.http.api.annotations.GetParam
import tv.athena.http.api.annotations.GetParamMap
import tv.athena.http.api.annotations.Header
import tv.athena.http.api.annotations.HeaderMap
import tv.athena.http.api.annotations.PUT
import tv.athena.http.api.annotations.Part
import tv.athena.http.api.annotations.PartList
import tv.athena.http.api.annotations.Post
import tv.athena.http.api.annotations.PostParam
import tv.athena.http.api.annotations.PostParamMap
import tv.athena.http.api.annotations.Query
import tv.athena.http.api.annotations.QueryMap
import tv.athena.http.api.annotations.Url
import tv.athena.util.ReflectionHelper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object RequestAnnotationHandler {
    // 定义常量
    private const val HTTPS_PREFIX = "https:"
    private const val HTTP_PREFIX = "http:"

    /**
     * 规范化URL，将HTTP转换为HTTPS
     *
     * @param url 待规范化的URL
     * @return 规范化后的URL
     */
    fun normalizeUrl(url: String, convertToHttps: Boolean): String {
        return if (!url.startsWith(HTTPS_PREFIX) && convertToHttps) {
            url.replaceFirst(HTTP_PREFIX.toRegex(), HTTPS_PREFIX)
        } else url
    }

    /**
     * 创建IllegalArgumentException异常
     *
     * @param message 异常消息
     * @param args    格式化参数
     * @return IllegalArgumentException异常
     */
    fun newArgumentException(
        message: String,
        vararg args: Any?
    ): java.lang.RuntimeException =
        buildArgumentException(null, message, *args)

    /**
     * The message goes through String.format, so a '%' in it must match args or formatting throws
     * instead of building the exception.
     */
    fun buildArgumentException(
        cause: Throwable?,
        message: String,
        vararg args: Any?
    ): java.lang.RuntimeException =
        java.lang.IllegalArgumentException(
            String.format(
                message,
                *args
            ), cause
        )

    /**
     * 创建参数异常
     *
     * @param message 异常消息
     * @param args    格式化参数
     * @return 参数异常
     */
    fun newParameterException(message: String, vararg args: Any?): java.lang.RuntimeException {
        // The suffix is appended before formatting, so it is part of the format string.
        return newArgumentException(message + " (parameter #)", *args)
    }

    /**
     * 应用方法注解到HTTP请求
     *
     * @param annotation 注解
     */
    fun applyMethodAnnotation(
        request: HttpRequest,
        annotation: Annotation,
        baseUrlMap: Map<String, String>?,
        convertToHttps: Boolean
    ) {
        // Unknown annotations keep the "" mapping key, GET and an empty url, so the request URL is
        // just the normalized base for "".
        var baseUrlMapping = ""
        val method: String
        val url: String
        var method0 = "GET"
        if (annotation is Get) {
            baseUrlMapping = annotation.baseUrlMapping
            url = annotation.url
            method0 = "GET"
        } else if (annotation is Post) {
            baseUrlMapping = annotation.baseUrlMapping
            url = annotation.url
            method0 = "POST"
        } else if (annotation is PUT) {
            baseUrlMapping = annotation.baseUrlMapping
            url = annotation.url
            method0 = "PUT"
        } else if (annotation is DELETE) {
            baseUrlMapping = annotation.baseUrlMapping
            method0 = "DELETE"
            url = annotation.url
        } else {
            url = ""
        }
        method = method0
        var baseUrl = ""
        if (baseUrlMap != null) {
            baseUrl = baseUrlMap[baseUrlMapping] ?: ""
        }
        request.method(method).url(normalizeUrl(baseUrl, convertToHttps) + url)
        return
    }

    /**
     * 应用参数注解到HTTP请求
     *
     * @param annotation 参数注解
     * @param type       参数类型
     * @param args       参数值
     */
    fun applyParameterAnnotation(
        request: HttpRequest,
        annotation: Annotation,
        type: Type,
        args: Any?
    ) {
        // The raw class strips generics, for example Map<String, String> becomes Map, which is
        // what the isAssignableFrom checks compare.
        var rawParameterType: Class<*> = ReflectionHelper.getRawType(type)

        if (annotation is Url) {
            // The declared type must be exactly String. The value is still stringified, so a null
            // argument becomes "null".
            if (rawParameterType != String().javaClass){
                throw newParameterException("@Url  must be of type String: $rawParameterType")
            }
            request.fullUrl(args.toString())
        } else if (annotation is Header) {
            if (rawParameterType != String().javaClass){
                throw newParameterException("@Header  must be of type String: $rawParameterType")
            }
            val headerAnnotation = annotation as Header
            val key = headerAnnotation.key
            // A null value fails this cast and throws.
            request.header(key, args as String)
        } else if (annotation is HeaderMap) {
            // Validation runs before the unchecked cast because the cast itself checks no key or
            // value types at runtime.
            validateMapParameter(rawParameterType, type)
            @Suppress("UNCHECKED_CAST")
            val headers = args as Map<String?,String?>
            request.headers(headers)
        } else if (annotation is PostParam) {
            val postParamAnnotation = annotation as PostParam
            // No type check is made here; any value is stringified, and null becomes "null".
            request.postParam(postParamAnnotation.key,args.toString())
        } else if (annotation is PostParamMap) {
            validateMapParameter(rawParameterType, type)
            @Suppress("UNCHECKED_CAST")
            val postParams = args as Map<String?,String?>
            request.postParams(postParams)
        } else if (annotation is GetParam) {
            val getParamAnnotation = annotation as GetParam
            request.queryParam(getParamAnnotation.key,args.toString())
        } else if (annotation is GetParamMap) {
            validateMapParameter(rawParameterType, type)
            @Suppress("UNCHECKED_CAST")
            val getParams = args as Map<String?,String?>
            request.queryParams(getParams)
        } else if (annotation is Part) {
            val partAnnotation = annotation as Part
            // The multipart type is set before the check, so it is already on the request when the
            // check throws.
            request.multipartType(partAnnotation.multipartType)
            if (args !is IMultipartBody) {
                throw newParameterException("@Part  must be of type MultipartBody: $rawParameterType")
            }
            request.part(args)
        } else if (annotation is PartList) {
            val partListAnnotation = annotation as PartList
            request.multipartType(partListAnnotation.multipartType)
            // The declared type must be a List whose element type is assignable to IMultipartBody.
            // List<IMultipartBody> passes, while a raw List or a List<String> throws.
            if (List::class.java.isAssignableFrom(rawParameterType)) {
                val supertype = ReflectionHelper.getSupertype(type, rawParameterType, MutableList::class.java) as? ParameterizedType
                if (supertype == null) {
                    throw newParameterException("List must include generic types (e.g., List<IMultipartBody>)")
                }
                val innerType = ReflectionHelper.getTypeArgument(0, supertype)
                if (!IMultipartBody::class.java.isAssignableFrom(ReflectionHelper.getRawType(innerType))) {
                    throw newParameterException("PartList   must be of type IMultipageBody -> Type $innerType")
                }
            } else {
                throw newParameterException("List parameter type must be List")
            }
            @Suppress("UNCHECKED_CAST")
            request.parts(args as List<IMultipartBody?>)
        } else if (annotation is Field) {
            // @Field adds a post param like @PostParam, and @Query below adds a query param like
            // @GetParam, both without type checks.
            request.postParam((annotation as Field).key, args.toString())
        } else  if (annotation is FieldMap){
            validateMapParameter(rawParameterType, type)
            @Suppress("UNCHECKED_CAST")
            val getParams = args as Map<String?,String?>
            request.postParams(getParams)
        } else if (annotation is Query){
            request.queryParam((annotation as Query).key,args.toString())
        }else if (annotation is QueryMap){
            validateMapParameter(rawParameterType, type)
            @Suppress("UNCHECKED_CAST")
            val getParams = args as Map<String?,String?>
            request.queryParams(getParams)
        } else if (annotation is Body){

            // A null body is skipped, and nothing is set on the request.
            args?.let {
                request.body(args)
            }
        }else {
            // Unrecognized annotations are only logged, so they neither throw nor change the
            // request.
            Log.e("HttpService:","else ----------------------->annotation:"+annotation.javaClass.name)
        }
        return
    }

    /**
     * 应用参数注解到HTTP请求（批量）
     *
     * @param annotations 参数注解数组
     * @param type        参数类型
     * @param args        参数值
     */
    fun applyParameterAnnotations(
        request: HttpRequest,
        annotations: Array<Annotation>,
        type: Type,
        args: Any?
    ) {
        // Annotations are applied in array order, and a parameter that carries several of them
        // gets each one applied to the same request.
        for (annotation in annotations) {
            applyParameterAnnotation(request, annotation, type, args)
        }
    }

    /**
     * 验证Map类型参数
     *
     * @param rawParameterType 原始参数类型
     * @param parameterType    参数类型
     */
    private fun validateMapParameter(rawParameterType: Class<*>, parameterType: Type) {
        // Keys and values must equal String::class.java exactly. Map<String, Int> or Map<String,
        // Any> is rejected, and so is any declared type that is not a Map.
        if (Map::class.java.isAssignableFrom(rawParameterType)) {
            val supertype = ReflectionHelper.getSupertype(parameterType, rawParameterType, MutableMap::class.java) as? ParameterizedType
            // A Map that cannot be resolved to a parameterized supertype has no type arguments to
            // check, so it is rejected.
            if (supertype == null) {
                throw newParameterException("Map must include generic types (e.g., Map<String, String>)")
            }
            val keyType = ReflectionHelper.getTypeArgument(0, supertype)
            val valueType = ReflectionHelper.getTypeArgument(1, supertype)
            if (String::class.java != keyType || String::class.java != valueType) {
                throw newParameterException("Map keys or values must be of type String -> keyType:$keyType ,valueType $valueType")
            }
        } else {
            throw newParameterException("Map parameter type must be Map")
        }
    }
}
