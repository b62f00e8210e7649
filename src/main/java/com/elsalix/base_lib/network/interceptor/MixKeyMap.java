package com.elsalix.base_lib.network.interceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class MixKeyMap {
    /**
     * Builds a new map on every call, so callers that look up often should keep the result. The
     * returned map's type and mutability are not guaranteed by Collectors.toMap.
     */
    public static Map<String, String> mixKey() {
        // Each entry maps a mixed key to a plain field name. Before the inversion, a repeated
        // mixed key silently replaces the earlier entry.
        Map<String, String> keyMap = new HashMap<>();
        // Every plain name on the right must be unique. When inverting, Collectors.toMap throws
        // IllegalStateException on a duplicate, so the whole call fails.
        keyMap.put("mDXBafdig", "idfa");
        keyMap.put("PZyOeltiTegassemG", "messageTitle");
        keyMap.put("GHN8tluafeDsip", "isDefault");
        keyMap.put("2RwNemaNknaBynapmoCyaperL", "repayCompanyBankName");
        keyMap.put("x0cpemaNecnivorpF", "provinceName");
        keyMap.put("hXJxoNtnahcremB", "merchantNo");
        keyMap.put("mxj4mroFtcudorpF", "productForm");
        keyMap.put("mr7nrednegY", "gender");
        keyMap.put("QqTYnSredro3", "orderSn");
        keyMap.put("KPo3dIgoLtnemyapq", "paymentLogId");
        // Lookups match exact strings, so near names such as orderBlindBoxId and orderBlindBoxIds
        // need entries of their own.
        keyMap.put("fODHdIxoBdnilBredroy", "orderBlindBoxId");
        keyMap.put("r3XhdIsunobu", "bonusId");
        keyMap.put("LD3SdIxoBdnilbk", "blindBoxId");
        keyMap.put("Yxx8cam2", "mac");
        keyMap.put("PM72DIUnoisreVlaireso", "serialVersionUID");
        keyMap.put("b2k3oNtnuoccArefsnartk", "transferAccountNo");
        keyMap.put("7Sa5dIremotsucK", "customerId");
        keyMap.put("ClxDlrUelifj", "fileUrl");
        keyMap.put("hL32lennahCmorf4", "fromChannel");
        keyMap.put("CPd7liame7", "email");
        // The entries for key and keys are separate and must both stay.
        keyMap.put("Q80Byek6", "key");
        keyMap.put("FphCemaNytnuock", "countyName");
        keyMap.put("znrnleveLyrettabL", "batteryLevel");
        keyMap.put("ciYFsserddaO", "address");
        keyMap.put("FgxUdIresUeromx", "moreUserId");
        keyMap.put("WGINdIresuE", "userId");
        keyMap.put("ojLTnekotm", "token");
        keyMap.put("dKZ4sOenohp2", "phoneOs");
        keyMap.put("UdU9tnuomAyapeRtneilcg", "clientRepayAmount");
        keyMap.put("gUKyemaNknaBrefsnartp", "transferBankName");
        keyMap.put("9UgosdIxoBdnilBredro8", "orderBlindBoxIds");
        keyMap.put("iDAFoNtnuoccAyraicifenebt", "beneficiaryAccountNo");
        keyMap.put("Ctx0egaugnalt", "language");
        keyMap.put("1M77tnuoccAyapeRtneilcg", "clientRepayAccount");
        keyMap.put("igBQnoisreVtneilcF", "clientVersion");
        keyMap.put("iPWRrehcuoVrefsnartI", "transferVoucher");
        keyMap.put("kyFdmrifnoCdrowssape", "passwordConfirm");
        keyMap.put("ePuGtsiLtnemetatsl", "statementList");
        keyMap.put("4CXBdIppaG", "appId");
        keyMap.put("tSfItimilk", "limit");
        keyMap.put("3mC5dIdiordnaK", "androidId");
        keyMap.put("hAKiydoBegassemm", "messageBody");
        keyMap.put("92mLlevelg", "level");
        keyMap.put("zVW3ofnIliatedx", "detailInfo");
        keyMap.put("B52XksaMtenbus3", "subnetMask");
        keyMap.put("VSAsdIredrOyaperx", "repayOrderId");
        keyMap.put("ZJHFyfitnedIecivedv", "deviceIdentify");
        keyMap.put("16gcrebmuNenohpy", "phoneNumber");
        keyMap.put("6soyyraicifenebE", "beneficiary");
        keyMap.put("88Puemano", "name");
        keyMap.put("PvTFemiTrehtagm", "gatherTime");
        keyMap.put("0pLGegapN", "page");
        // deviceIdentifyType is separate from deviceIdentify, and the two must not share a mixed
        // key.
        keyMap.put("hyIyepyTyfitnedIecived8", "deviceIdentifyType");
        keyMap.put("27KwedocR", "code");
        keyMap.put("PvkyhsacgO", "gcash");
        keyMap.put("MmjllennahCdaolnwodV", "downloadChannel");
        keyMap.put("b2PFyromemn", "memory");
        keyMap.put("h93ysyekS", "keys");
        keyMap.put("jWUWkramere", "remark");
        keyMap.put("SYxLmroftalp5", "platform");
        keyMap.put("hxvDkrowtenS", "network");
        keyMap.put("s0PRedoCknaBrefsnart1", "transferBankCode");
        keyMap.put("IG7CdIyrogetaCxoBdnilby", "blindBoxCategoryId");
        keyMap.put("SynMemaNyticM", "cityName");
        keyMap.put("g4gplexipl", "pixel");
        keyMap.put("6bfytnuomaZ", "amount");
        keyMap.put("wPSremaNppaN", "appName");
        keyMap.put("hlgzelibom2", "mobile");
        keyMap.put("5SuKemiTyapeRtneilc7", "clientRepayTime");
        keyMap.put("J5lGemaNresuV", "userName");
        keyMap.put("yfPzemaNtnuoccAynapmoCyaperI", "repayCompanyAccountName");
        keyMap.put("HkE0reirracF", "carrier");
        keyMap.put("QpATrebmuNlet3", "telNumber");
        keyMap.put("HT6Wssenthgirbb", "brightness");
        keyMap.put("WJFonalw0", "wlan");
        keyMap.put("vnoiedoCetivniH", "inviteCode");
        keyMap.put("0dpMiemiK", "imei");
        keyMap.put("LIu8tnuoccac", "account");
        keyMap.put("kHXkyawetagI", "gateway");
        keyMap.put("fW2lnoisreVppay", "appVersion");
        keyMap.put("HSUYelbaliavanuY", "unavailable");
        keyMap.put("sFbPdraCdig", "idCard");
        keyMap.put("KqJjenohPresur", "userPhone");
        keyMap.put("amGDepyt2", "type");
        keyMap.put("Ul2QdIecived7", "deviceId");
        keyMap.put("nBhMerocsB", "score");
        keyMap.put("ev1QdrowssapF", "password");
        keyMap.put("zc8GledoMenohpY", "phoneModel");
        keyMap.put("V9PNepyTyapE", "payType");
        keyMap.put("wNEzemaNknaByraicifeneb4", "beneficiaryBankName");
        keyMap.put("OVGnPItneilcg", "clientIP");
        keyMap.put("9CS8emaNtnuoccAyapeRtneilci", "clientRepayAccountName");
        keyMap.put("HhfctnuoccAynapmoCyaperJ", "repayCompanyAccount");
        keyMap.put("iBW9dIgaTxoBdnilbx", "blindBoxTagId");
        keyMap.put("dIVIliateDrcoS", "ocrDetail");
        keyMap.put("UUUIdia", "id");
        keyMap.put("nfuyetats4", "state");
        keyMap.put("POM5nekoTmcfQ", "fcmToken");
        keyMap.put("22OudnarbH", "brand");
        keyMap.put("QgXcepyTecivedx", "deviceType");
        keyMap.put("yH15muNdloGdrawerF", "rewardGoldNum");
        keyMap.put("3pIenoitseggusX", "suggestion");
        keyMap.put("bFwNtsiLegamIdaoLpuA", "upLoadImageList");
        keyMap.put("Xv4Mknarv", "rank");
        keyMap.put("UyimepyTeviecerH", "receiveType");
        keyMap.put("ef8etroSecirpS", "priceSort");
        keyMap.put("9kw6enohpT", "phone");
        keyMap.put("doMEeengisnocA", "consignee");
        keyMap.put("xrlVsserddAdeliatedH", "detailedAddress");
        keyMap.put("ippiedoClatsopT", "postalCode");
        keyMap.put("IMPJecseiuqcaW", "acquiesce");
        keyMap.put("jrbKnoitanH", "nation");
        keyMap.put("jcUytrosM", "sort");
        keyMap.put("6kaKdInoitacificepSytidommocj", "commoditySpecificationId");
        keyMap.put("MuQcdIruoloCytidommocj", "commodityColourId");
        keyMap.put("l0CHrebmunE", "number");
        keyMap.put("TV3FdrowssaPyapg", "payPassword");
        keyMap.put("oQDlemaNknaBdracf", "cardBankName");
        keyMap.put("UnAUcseDknaBdracp", "cardBankDesc");
        keyMap.put("E8rzedoCknaBdracT", "cardBankCode");
        keyMap.put("xzpeetaReeFwardhtiwN", "withdrawFeeRate");
        keyMap.put("aLsYdIsserddag", "addressId");
        keyMap.put("8FnpdIxobF", "boxId");
        keyMap.put("NYZ9rebmuNxoBnepoZ", "openBoxNumber");
        keyMap.put("ZIVhelpoePweNsiN", "isNewPeople");
        keyMap.put("qfFItsiLedoCredrov", "orderCodeList");
        keyMap.put("aTyDdItuOksatp", "taskOutId");
        keyMap.put("gfKXdinepo3", "openid");
        keyMap.put("npIwemaNkcinQ", "nickName");
        keyMap.put("aGTKlrUratavaP", "avatarUrl");
        keyMap.put("gVPWotsefinaMytrapo", "partyManifesto");
        keyMap.put("ZU8xepyTytrap9", "partyType");
        keyMap.put("udj8edoCytrapo", "partyCode");
        keyMap.put("SliWdImooru", "roomId");
        keyMap.put("GVVCsdIlebalE", "labelIds");
        keyMap.put("5cvieliforPlanosrepD", "personalProfile");
        keyMap.put("CD5YdIresUratW", "tarUserId");
        keyMap.put("ltoTdIpuorga", "groupId");
        keyMap.put("0KzndIresUtuoe", "outUserId");
        keyMap.put("sS5jepyTresuX", "userType");
        keyMap.put("OG8Nnoitisopx", "position");
        keyMap.put("VwVYdIresUpuq", "upUserId");
        keyMap.put("UmK1dIresUecnelisK", "silenceUserId");
        keyMap.put("inyxrenwoemoh6", "homeowner");
        // homeownerId is separate from homeowner. To add a field, add one put with a new mixed key
        // and a new plain name.
        keyMap.put("J0YWdIrenwoemohs", "homeownerId");
        keyMap.put("QzYEsnoitidnoc2", "conditions");
        keyMap.put("8BbTdIdliug0", "guildId");
        keyMap.put("MJgNdIrohcnaf", "anchorId");
        keyMap.put("mUu2emaNdliugO", "guildName");
        keyMap.put("mpAHogoLdliug4", "guildLogo");

        // Inverted so that the plain field name maps to its mixed key
        return keyMap.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));
    }
}
