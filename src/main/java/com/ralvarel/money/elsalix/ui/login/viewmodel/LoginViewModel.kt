/*
 * Runs login, sign-up and profile requests and hands each result to the UI through LiveData. Each
 * public method starts a block with launchOnUI, calls one of two repositories, and writes the
 * payload into its own MutableLiveData field inside the fetchData success callback. UserRepository
 * serves the user and profile calls, while MainRepository serves version, license and
 * authentication. The methods do not depend on each other and need no call order. Repeated calls
 * overwrite the same field, so the response that completes last is the one observers keep.
 */
package com.ralvarel.money.elsalix.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.AppUtils
import com.elsalix.base_lib.base.mvvm.BaseViewModel
import com.ralvarel.money.elsalix.ui.login.repository.UserRepository
import com.ralvarel.money.elsalix.ui.login.req.CheckMobileReq
import com.ralvarel.money.elsalix.ui.login.req.EditUserReq
import com.ralvarel.money.elsalix.ui.login.req.LoginReq
import com.ralvarel.money.elsalix.ui.login.req.SendCodeReq
import com.ralvarel.money.elsalix.ui.login.resp.CheckMobileResp
import com.ralvarel.money.elsalix.ui.login.resp.CodeResp
import com.ralvarel.money.elsalix.ui.login.resp.CountryResp
import com.ralvarel.money.elsalix.ui.login.resp.LabelsResp
import com.ralvarel.money.elsalix.ui.login.resp.SetSexReq
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.main.dialog.UpdateReq
import com.ralvarel.money.elsalix.ui.main.dialog.UpdateResp
import com.ralvarel.money.elsalix.ui.main.repository.MainRepository
import com.ralvarel.money.elsalix.ui.mine.FansResp
import com.ralvarel.money.elsalix.ui.mine.resp.LevelResp

import com.blankj.utilcode.util.ToastUtils

import okhttp3.MultipartBody

class LoginViewModel : BaseViewModel() {

    /**
     * Both repositories are built on first access through lazy, so a screen that uses only one of
     * them never creates the other.
     */
    val repository : UserRepository by lazy{ UserRepository()}
    val mainRepository: MainRepository by lazy { MainRepository() }

    /**
     * None of these fields has an initial value, so value stays null and observers get nothing
     * until the matching request succeeds or, where a failure callback exists, until it fails.
     */
    var codeResp: MutableLiveData<CodeResp> = MutableLiveData()
    var loginResp: MutableLiveData<UserInfoResp> = MutableLiveData()
    var checkMobileResp: MutableLiveData<CheckMobileResp> = MutableLiveData()
    var setSexResp: MutableLiveData<Boolean> = MutableLiveData()
    var userInfoResp: MutableLiveData<UserInfoResp?> = MutableLiveData()
    /**
     * This has the same type as userInfoResp but is a separate field, so observers of getUserInfo
     * are not triggered by getMine and the reverse.
     */
    var coinResp: MutableLiveData<UserInfoResp?> = MutableLiveData()
    var labelsResp: MutableLiveData<List<LabelsResp?>?> = MutableLiveData()

    var imageUrl: MutableLiveData<String> = MutableLiveData()
    var editSuccess: MutableLiveData<Boolean> = MutableLiveData()

    var fansResp: MutableLiveData<FansResp?> = MutableLiveData()

    var license: MutableLiveData<String?> = MutableLiveData()
    var appVersion: MutableLiveData<UpdateResp?> = MutableLiveData()
    var levelResp: MutableLiveData<LevelResp?> = MutableLiveData()

    var countryList: MutableLiveData<List<CountryResp>> = MutableLiveData()
    var checkMobile: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * 发送验证码
     * 
     * @param req SendCodeReq - 发送验证码的请求对象
     */
    fun sendCode(req: SendCodeReq){
        launchOnUI {
            repository.sendCode(req).fetchData({
                // Assigning value goes through LiveData.setValue, which must run on the main
                // thread, so every callback here depends on fetchData delivering on that thread.
                codeResp.value = it
            })
        }
    }
    
    /**
     * 执行登录操作
     * 
     * @param req LoginReq - 包含登录所需信息的请求对象
     */
    fun login(req: LoginReq){
        launchOnUI {
            repository.login(req).fetchData({
                loginResp.value = it
            })
        }
    }
    
    /**
     * 获取应用版本信息
     * 
     * 以当前版本名请求服务器，结果存储到 appVersion 中
     */
    fun loadAppVersion(){
        launchOnUI {
            // The request sends the versionName of the installed app, as read by AppUtils, with a
            // fixed second argument.
            val req = UpdateReq(AppUtils.getAppVersionName(),1)
            mainRepository.getAppVersion(req).fetchData({
                appVersion.value = it
            })
        }
    }
    
    /**
     * 检查手机号
     * 
     * 结果与请求中的邮箱和 openid 一起存储到 checkMobileResp 中
     * 
     * @param req CheckMobileReq - 检查手机号的请求对象
     */
    fun checkMobile(req: CheckMobileReq){
        launchOnUI {
            repository.checkMobile(req).fetchData({
                // The server's mobile and status are merged with the email and openid from the
                // caller's request, so observers see them together. If the payload is null, mobile
                // and status become null but the request fields are still kept.
                val resp = CheckMobileResp(it?.mobile,it?.status, req.email,
                    req.openid
                )
                checkMobileResp.value = resp
            })
        }
    }
    
    /**
     * 设置用户性别
     * 
     * 状态为 "1" 时成功，否则提示返回的信息
     * 
     * @param req SetSexReq - 包含性别信息的请求对象
     */
    fun setSex(req: SetSexReq){
       launchOnUI {
           // fetchDataForResp passes the whole response wrapper rather than only the payload,
           // which is how status and msg are read here.
           repository.setSex(req).fetchDataForResp({
               // The status is compared as the string "1". A null response or any other status
               // falls to the else branch.
               if (it?.status == "1"){
                   setSexResp.value = true
               }else{
                   setSexResp.value = false
                   ToastUtils.showShort(it?.msg)
               }
           })
       }
   }
    
    /**
     * 获取 license 信息
     */
    fun loadLicense(){
        launchOnUI {
            mainRepository.getLicense().fetchData({
                license.value = it
            })
        }
    }
    
    /**
     * 设置用户认证状态
     * 
     * 返回结果不做处理
     */
    fun setAuthentication(){
        launchOnUI {
            mainRepository.setAuthentication().fetchData({

            })
        }
    }
    
    /**
     * 获取用户信息
     */
    fun getUserInfo(){
        launchOnUI {
            repository.getUserInfo().fetchData({
                userInfoResp.value = it
            })
        }
    }
    
    /**
     * 编辑用户信息
     * 
     * 更新用户的个人信息，失败时提示返回的信息
     * 
     * @param req EditUserReq - 包含要更新的用户信息的请求对象
     */
    fun editUserInfo(req: EditUserReq){
        launchOnUI {
            // The success payload is ignored, and only the outcome is published as true.
            repository.editUserInfo(req).fetchData({
                editSuccess.value = true
            }, {
                ToastUtils.showShort(it?.msg)
                editSuccess.value = false
            })
        }
    }
    
    /**
     * 上传图片
     * 
     * 失败时 imageUrl 置为空字符串
     * 
     * @param req List<MultipartBody.Part> - 包含图片数据的请求对象
     */
    fun uploadImg(req: List<MultipartBody.Part>){
        launchOnUI {
            repository.uploadImg(req).fetchData({
                imageUrl.value = it
            },{
                imageUrl.value = ""
            })
        }
    }
    
    /**
     * 获取标签列表
     */
    fun getLabels(){
        launchOnUI {
            repository.getLabels().fetchData({
                labelsResp.value = it
            })
        }
    }
    
    /**
     * 获取粉丝和关注信息
     */
    fun getFansAndFollow(){
        launchOnUI {
            repository.getFansAndFollow().fetchData({
                fansResp.value = it
            })
        }
    }
    
    /**
     * 获取用户等级
     */
    fun getUserLevel(){
        launchOnUI {
            repository.getUserLevel().fetchData({
                levelResp.value = it
            })
        }
    }
    
    /**
     * 获取"我的"信息
     * 
     * 结果存储到 coinResp 中
     */
    fun getMine(){
        launchOnUI {
            repository.getMine().fetchData({
                coinResp.value = it
            })
        }
    }
    
    /**
     * 获取国家列表
     */
    fun getCountry(){
        launchOnUI {
            repository.getCountryList().fetchData({
                countryList.value = it
            })
        }
    }
    
    /**
     * 检查是否可以更新手机号
     */
    fun canUpdateMobile(){
        launchOnUI {
            repository.canUpdateMobile().fetchData({
                // Nullable Boolean, so observers must handle null as well as true and false.
                checkMobile.value = it
            })
        }
    }
}
