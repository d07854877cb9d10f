package vn.co.ralvivia.hondacrm.net

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single
import vn.co.ralvivia.hondacrm.net.model.base.Policy
import vn.co.ralvivia.hondacrm.net.model.base.Response
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.net.model.base.ResponseLuckyDraw
import vn.co.ralvivia.hondacrm.net.model.base.ResponseOTPObject
import vn.co.ralvivia.hondacrm.net.model.base.ResponseObject
import vn.co.ralvivia.hondacrm.net.model.base.ResponseOneLuckyDraw
import vn.co.ralvivia.hondacrm.net.core.JsonRequestBody
import vn.co.ralvivia.hondacrm.net.model.base.ResponsePushTracking
import vn.co.ralvivia.hondacrm.net.model.base.Terms
import vn.co.ralvivia.hondacrm.net.model.encrypt.EncryptKey
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseNoData
import vn.co.ralvivia.hondacrm.net.model.Surveys.DataSurveys
import vn.co.ralvivia.hondacrm.net.model.booking_service.GetRatingServiceResponse
import vn.co.ralvivia.hondacrm.net.model.booking_service.ObjectRatingService
import vn.co.ralvivia.hondacrm.net.model.booking_service.ServiceBookingResponse
import vn.co.ralvivia.hondacrm.net.model.booking_service.ServiceProgressResponse
import vn.co.ralvivia.hondacrm.net.model.chat_bot.FileResponse
import vn.co.ralvivia.hondacrm.net.model.chat_bot.SenderResponse
import vn.co.ralvivia.hondacrm.net.model.chat_bot.history.ChatHistory
import vn.co.ralvivia.hondacrm.net.model.chat_bot.rating.Rate
import vn.co.ralvivia.hondacrm.net.model.chat_bot.rating.RateAgentResponse
import vn.co.ralvivia.hondacrm.net.model.chat_bot.rating.RateBotResponse
import vn.co.ralvivia.hondacrm.net.model.checkphonereactive.ResponseDataCheckPhone
import vn.co.ralvivia.hondacrm.net.model.connected.HondaGroup
import vn.co.ralvivia.hondacrm.net.model.connected.ListHondaGroup
import vn.co.ralvivia.hondacrm.net.model.connected.MILWarningDetail
import vn.co.ralvivia.hondacrm.net.model.connected.ParkingHistoryResponse
import vn.co.ralvivia.hondacrm.net.model.connected.RankingVehiclesInfo
import vn.co.ralvivia.hondacrm.net.model.connected.SettingNotification
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse
import vn.co.ralvivia.hondacrm.net.model.dealer2.DealerResponse2
import vn.co.ralvivia.hondacrm.net.model.digitalWarrantyRegistration.ActiveWarrantyResponse
import vn.co.ralvivia.hondacrm.net.model.digitalWarrantyRegistration.InvoiceExtractionResponse
import vn.co.ralvivia.hondacrm.net.model.estimacost.ResponceColor
import vn.co.ralvivia.hondacrm.net.model.event.ActionEvent
import vn.co.ralvivia.hondacrm.net.model.event.EventResponse
import vn.co.ralvivia.hondacrm.net.model.event.ListObjectFollow
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucherData
import vn.co.ralvivia.hondacrm.net.model.faq.FaqComment
import vn.co.ralvivia.hondacrm.net.model.faq.FaqDetail
import vn.co.ralvivia.hondacrm.net.model.faq.FaqRespone
import vn.co.ralvivia.hondacrm.net.model.faq.Helpful
import vn.co.ralvivia.hondacrm.net.model.faq.SearchRespone
import vn.co.ralvivia.hondacrm.net.model.faq.Unhelpful
import vn.co.ralvivia.hondacrm.net.model.listcourse.ResponseListCourse
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseLuckyDrawStatus
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseVerifyOTP
import vn.co.ralvivia.hondacrm.net.model.message.Message
import vn.co.ralvivia.hondacrm.net.model.message.MessageData
import vn.co.ralvivia.hondacrm.net.model.mycourse.ResponseMyCourse
import vn.co.ralvivia.hondacrm.net.model.mycourse.ResponseUnCourse
import vn.co.ralvivia.hondacrm.net.model.opensourcelicense.OpenSourceLicenseResponse
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.GalleryAutomobile
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.GeneralAutomobile
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.PriceColorAutomobile
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.ProductResponse
import vn.co.ralvivia.hondacrm.net.model.products.category_list.CategoryListResponse
import vn.co.ralvivia.hondacrm.net.model.products.category_update.CategoryProduct
import vn.co.ralvivia.hondacrm.net.model.products.color_list.ColorListResponse
import vn.co.ralvivia.hondacrm.net.model.products.community.CommunityMotorcycle
import vn.co.ralvivia.hondacrm.net.model.products.community.LikeTopic
import vn.co.ralvivia.hondacrm.net.model.products.community.TopicDetailMotorcycle
import vn.co.ralvivia.hondacrm.net.model.products.community.TopicsMotorcycle
import vn.co.ralvivia.hondacrm.net.model.products.community.UnlikeTopic
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.CriteriumResponse
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.ProductCompareResponse
import vn.co.ralvivia.hondacrm.net.model.products.main_screen.BannerProduct
import vn.co.ralvivia.hondacrm.net.model.products.main_screen.HeadDealerBanner
import vn.co.ralvivia.hondacrm.net.model.products.product_list.ProductsListResponse
import vn.co.ralvivia.hondacrm.net.model.productstest.ProductResponse as TestDriveProductResponse
import vn.co.ralvivia.hondacrm.net.model.productstest.SendRequestTestDrive
import vn.co.ralvivia.hondacrm.net.model.promotionfollow.mypromotionnew.ResponseMyPromotionNew
import vn.co.ralvivia.hondacrm.net.model.promotionnew.ResponseListPromotion
import vn.co.ralvivia.hondacrm.net.model.promotionnew.ResponseUnFollowPromotion
import vn.co.ralvivia.hondacrm.net.model.safety.ResponseSafetyListTime
import vn.co.ralvivia.hondacrm.net.model.safety.safetydetail.ResponseDetailSafety
import vn.co.ralvivia.hondacrm.net.model.service.CancelBookingResponse
import vn.co.ralvivia.hondacrm.net.model.service.DetailServiceHistoryResponse
import vn.co.ralvivia.hondacrm.net.model.user.DeleteAccountResponse
import vn.co.ralvivia.hondacrm.net.model.user.MyEventResponse
import vn.co.ralvivia.hondacrm.net.model.user.MyEventResponseNew
import vn.co.ralvivia.hondacrm.net.model.user.MyFollowResponse
import vn.co.ralvivia.hondacrm.net.model.user.ResponseChangePhone
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse
import vn.co.ralvivia.hondacrm.net.model.user.UserRegisterResponse
import vn.co.ralvivia.hondacrm.net.model.user.UserResponse
import vn.co.ralvivia.hondacrm.net.model.vehicle.PopupServiceHistory
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceHistory
import vn.co.ralvivia.hondacrm.net.model.vehicle.UpdateVehicleResponse
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleResponse
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleType
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.recall.RecallDetailResponse
import vn.co.ralvivia.hondacrm.net.model.vehicle.warranty.WarrantyExtensionDetailResponse
import vn.co.ralvivia.hondacrm.net.model.vehicle.warranty.WarrantyResponse
import vn.co.ralvivia.hondacrm.net.model.vin.VinResponse
import vn.co.ralvivia.hondacrm.net.model.warranty.ResponseSubmit
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.DataWanrrantyResponse
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.ListGuidelineWarranty
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.ObjectAllInsurance
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.ObjectDeleteInsurance
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.ObjectRegisterInsurance
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.CheckInATResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.CheckInStatusResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.EventATResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.EventActivityATResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.EventDetailActivityATResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.EventHistoryGiftATResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.MilestoneDetailATResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.MilestonesATResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.QuestionAnswerResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.SurveyResponse
import vn.co.ralvivia.hondacrm.ui.activities.benefits_warranty.ModelMaintenance.DatabenefitsMaintenance
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog.models.SubmitBookingResponse
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ReponseDetailServiceProgress
import vn.co.ralvivia.hondacrm.ui.activities.change_password.model.ObjectChangePass
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.awardstructure.DataAwardStructure
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.ranking.ranktable.DataRanking
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.ranking.region.RegionItem
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.ranking.topranking.TopRankItem
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.subprize.DataSubPrize
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.subprize.type.DataSubPrizeType
import vn.co.ralvivia.hondacrm.ui.activities.connected.model.IG
import vn.co.ralvivia.hondacrm.ui.activities.connected.model.PersonalConsumption
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Comment
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Like
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.MotoCategory
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.OwnerManual
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Product
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.TotalOM
import vn.co.ralvivia.hondacrm.ui.activities.dtc_warning.models.DTCWarning
import vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model.AreaResponse
import vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model.EstimateCostResponse
import vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model.VehicleResponse as EstimateCostVehicleResponse
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.albumFavoriteGallery.ResponseListFavoriteGallery
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.albumGallery.ResponseListGallery
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailAlbumGallery.ResponseDetailGallery
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailFavoriteAlbum.ResponseDetailFavoriteAlbum
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.ItemIntellectualPropertyData
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ObjectDetailNews
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ObjectLike
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ObjectListNews
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ObjectUnlike
import vn.co.ralvivia.hondacrm.ui.activities.login.model.ObjectSendOtpEmail
import vn.co.ralvivia.hondacrm.ui.activities.media_library.modle.ObjectLibrary
import vn.co.ralvivia.hondacrm.ui.activities.mfa.MFAStatus
import vn.co.ralvivia.hondacrm.ui.activities.myclub.model.ClubDetailsResponse
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.models.DataNewsAndPromotion
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.models.ObjectNews
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.DataReponsePrivilege
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.JoinClubResponse
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.area.DataReponseAreaOfRegions
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.club.DataReponseDetailInforClub
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.detailleader.DataReponseDetailLeader
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.gallery.DataReponseGallery
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.joinclub.DataReponseJoinClub
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.joinclub.DataReponseRegisterClub
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.listclub.ListClubResponse
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.operationrule.DataReponseOperationRule
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.regions.DataReponseRegions
import vn.co.ralvivia.hondacrm.ui.activities.ota.model.OTAFirmware
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models.FollowBrandInformation
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models.ObjectRating
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo.model.RegisterResponse
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.termandcondition.model.TermAndConditionResponse
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMAddNewModel
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMModel
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMSpecialDayModel
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.IntroduceSurvey
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.ObjectSubmitSurveySmall
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.ObjectSurveySmall
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.CheckRegisterVarioResponse
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.DetailClubVarioReport
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.MemberClubVarioReport
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.QuestionAnswerResponseVario
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.SurveyResponseVario
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioBanner
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioDetailEvent
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioDetailNews
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioEventsData
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioHomePageDetailResponse
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioNewsData
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioPopupImageResponse
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioSlide
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.awardstructure.VarioDataAwardStructure
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.ranking.ranktable.VarioDataRanking
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.ranking.region.VarioRegionItem
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.ranking.topranking.VarioTopRankItem
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.subprize.VarioDataSubPrize
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.subprize.type.VarioDataSubPrizeType
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.albumFavoriteGallery.VarioResponseListFavoriteGallery
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.albumGallery.VarioResponseListGallery
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailAlbumGallery.VarioResponseDetailGallery
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailFavoriteAlbum.VarioResponseDetailFavoriteAlbum
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.VarioDataReponsePrivilege
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.VarioJoinClubResponse
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.area.VarioDataReponseAreaOfRegions
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.club.VarioDataReponseDetailInforClub
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.detailleader.VarioDataReponseDetailLeader
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.gallery.VarioDataReponseGallery
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.joinclub.VarioDataReponseJoinClub
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.joinclub.VarioDataReponseRegisterClub
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.listclub.VarioListClubResponse
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.operationrule.VarioDataReponseOperationRule
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.regions.VarioDataReponseRegions
import vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.fillpersonalinfo.model.VarioRegisterResponse
import vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.termandcondition.model.VarioTermAndConditionResponse
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.ObjectInsurabce
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.Banner
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.CheckRegisterResponse
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.DetailClubReport
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.HomePageDetailResponse
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.MemberClubReport
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.PopupImageResponse
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.WlDetailEvent
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.WlDetailNews
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.WlEventsData
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.WlNewsData
import vn.co.ralvivia.hondacrm.ui.adapters.notification.model.DetailSparePartModel
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ObjectDealerHoliday
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ObjectMechanic
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ObjectTimeSlot
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.SubmitBooking
import vn.co.ralvivia.hondacrm.ui.fragments.galleryclub.response.GalleryResponse
import vn.co.ralvivia.hondacrm.ui.fragments.historyofclub.model.HistoryOfClub
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.promotioncoupons.DataPromotionCoupons
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.response.ApproveRejectDeleteCustomerResponse
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.response.CustomerClubResponse
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.response.CustomerClubVarioResponse
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.response.VarioApproveRejectDeleteCustomerResponse
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ListPostSafetyDriving
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ResponseListSafetyDriving
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.CateNameTypeNotify
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ObjectNotifications
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ReadNotification
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ReponseAries
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.ObjectMotocycleGeneral
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.ObjectMotocycleTechnical
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.models.DealerPromotionListResponse
import vn.co.ralvivia.hondacrm.ui.fragments.products.models.LikeColorResponse
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.ItemJobProfile
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.ObjectCertification
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.RegisterCourseGetReponse
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.RegisterCourseResponse
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.ResponseListCourse as RegisterCourseResponseListCourse
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.ResponseListTimeCourse
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.ResponsePromotion
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.ResponseTypeService

/**
 * The app's REST API. Every base URL the code names is served by the same stand-in (see
 * ApiClient); a leading Boolean sets the is_pull_refresh header, which makes CachingInterceptor
 * skip its stored copy.
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * Creates an account from a phone number and carries no Authorization header, so it can run
     * before any token exists. client_id and client_secret identify the app in the form body.
     * user_id is an Int? that Retrofit drops from the form when it is null, the same rule that
     * applies to every nullable field in this interface.
     */
    @FormUrlEncoded
    @POST("user/register-phone")
    fun registerPhone(
        @Field("name") name: String?,
        @Field("phone") phone: String?,
        @Field("password") password: String?,
        @Field("password_confirmation") passwordConfirmation: String?,
        @Field("client_id") clientId: String?,
        @Field("client_secret") clientSecret: String?,
        @Field("device_id") deviceId: String?,
        @Field("user_id") userId: Int?
    ): Single<UserRegisterResponse>

    /**
     * Retrofit treats a Content-Type header specially. When contentType is non-null, its value
     * replaces the media type of deviceInfo, so the caller decides how the same body bytes are
     * labelled. When it is null, no header is added and the body keeps the media type it was built
     * with.
     */
    @POST("user/agree-term")
    fun agreeTerm(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") token: String?,
        @Body deviceInfo: RequestBody
    ): Single<Response>

    /**
     * Asks the server to send a one-time code to the signed-in user. message_type is an Int code
     * whose meaning the server defines, and verifyOTP_1_7 is the matching check for the code that
     * comes back.
     */
    @FormUrlEncoded
    @POST("user/send-otp")
    fun sendOTP(
        @Header("Authorization") token: String?,
        @Field("message_type") messageType: Int?
    ): Single<ResponseOTPObject>

    /**
     * The path starts with a version segment and has no leading slash. Retrofit therefore appends
     * v1.7/user/verify-otp to the base URL's own path, as long as that base ends in a slash; a
     * leading slash would replace the base path instead. The otp travels as text exactly as the
     * caller passes it.
     */
    @FormUrlEncoded
    @POST("v1.7/user/verify-otp")
    fun verifyOTP_1_7(
        @Header("Authorization") token: String?,
        @Field("otp") otp: String?
    ): Single<ResponseVerifyOTP>

    /**
     * Checks a phone number. The Authorization value arrives through the parameter named type, and
     * a null phone drops the query, so the request then carries no number at all.
     */
    @GET("user/check-phone")
    fun getCheckPhone(
        @Header("Authorization") type: String?,
        @Query("phone") phone: String?
    ): Single<ResponseDataCheckPhone>

    /**
     * Trades phone and password for a UserResponse without any Authorization header. The field
     * names username, password, grant_type, client_id and client_secret follow the OAuth 2
     * password-grant form, with the phone sent as username. device_id and device_uuid go in the
     * same form body.
     */
    @FormUrlEncoded
    @POST("user/login-phone")
    fun loginPhone(
        @Field("username") phone: String?,
        @Field("client_id") clientId: String?,
        @Field("client_secret") clientSecret: String?,
        @Field("grant_type") grantType: String?,
        @Field("password") password: String?,
        @Field("device_id") deviceId: String?,
        @Field("device_uuid") deviceUuid: String?
    ): Single<UserResponse>

    /**
     * Reads the account's MFAStatus from user/mfa, wrapped in the generic ResponseData envelope.
     * It needs only the token.
     */
    @GET("user/mfa")
    fun getStatusMFA(@Header("Authorization") token: String?): Single<ResponseData<MFAStatus>>

    /**
     * Requests an MFA code for the given phone. is_login is an Int flag, and the account password
     * rides in the same form body. Any null argument removes its field, so a caller can leave
     * password out by passing null.
     */
    @FormUrlEncoded
    @POST("user/mfa/send-otp")
    fun sendOtpMFA(
        @Header("Authorization") token: String?,
        @Field("phone") phone: String?,
        @Field("message_type") messageType: Int?,
        @Field("is_login") isLogin: Int?,
        @Field("password") password: String?
    ): Single<Response>

    /**
     * Confirms an MFA code. Unlike the String OTP checks, otp here is an Int, so Retrofit writes
     * its decimal text into the form. device_uuid, phone and status travel in the same body.
     */
    @FormUrlEncoded
    @POST("user/mfa/verify-otp")
    fun verifyOtpMFA(
        @Header("Authorization") token: String?,
        @Field("otp") otp: Int?,
        @Field("device_uuid") uuid: String?,
        @Field("phone") phone: String?,
        @Field("status") status: Int?
    ): Single<Response>

    /**
     * Starts a password reset keyed only by phone, with no token. device_info is a free string
     * field, and verifyOtpForgotPassword then resetPassword continue the same flow.
     */
    @FormUrlEncoded
    @POST("user/forgot-password")
    fun forgotPassword(
        @Field("phone") phone: String?,
        @Field("message_type") messageType: Int?,
        @Field("device_info") deviceInfo: String?
    ): Single<ResponseOTPObject>

    /**
     * Second step of the reset. It sends the same phone and device_info as forgotPassword plus the
     * code received, all as unauthenticated form fields, and reuses ResponseOTPObject as its
     * reply.
     */
    @FormUrlEncoded
    @POST("user/forgot-password/verify-otp")
    fun verifyOtpForgotPassword(
        @Field("phone") phone: String?,
        @Field("otp") otp: String?,
        @Field("device_info") deviceInfo: String?
    ): Single<ResponseOTPObject>

    /**
     * Matches forgotPassword field for field but posts to the account-activation path, so the two
     * flows differ only by URL.
     */
    @FormUrlEncoded
    @POST("user/active-account/send-otp")
    fun sendOtpActiveAccount(
        @Field("phone") phone: String?,
        @Field("message_type") messageType: Int?,
        @Field("device_info") deviceInfo: String?
    ): Single<ResponseOTPObject>

    /**
     * Confirms the activation code. Its field set is identical to verifyOtpForgotPassword, so a
     * caller moving between the two flows changes only the method it calls.
     */
    @FormUrlEncoded
    @POST("user/active-account/verify-otp")
    fun verifyOtpActiveAccount(
        @Field("phone") phone: String?,
        @Field("otp") otp: String?,
        @Field("device_info") deviceInfo: String?
    ): Single<ResponseOTPObject>

    /**
     * Last reset step, still without an Authorization header. A token instead travels as an
     * ordinary form field named token, together with otp, phone and both password copies.
     */
    @FormUrlEncoded
    @POST("user/reset-password")
    fun resetPassword(
        @Field("otp") otp: String?,
        @Field("phone") phone: String?,
        @Field("password") password: String?,
        @Field("password_confirmation") passwordConfirmation: String?,
        @Field("token") token: String?
    ): Single<ResponseObject>

    /**
     * Changes the signed-in user's password. old_password goes alongside the new value and its
     * confirmation, and the reply is ObjectChangePass rather than the shared Response.
     */
    @FormUrlEncoded
    @POST("user/change-password")
    fun changPassword(
        @Header("Authorization") token: String?,
        @Field("old_password") oldPassword: String?,
        @Field("password") password: String?,
        @Field("password_confirmation") passwordConfirmation: String?
    ): Single<ObjectChangePass>

    /**
     * Sends an OTP by email for the signed-in user. phone and email are both form fields, and each
     * is omitted when null.
     */
    @FormUrlEncoded
    @POST("user/send-otp-email")
    fun sendOtpByEmail(
        @Header("Authorization") token: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?
    ): Single<ObjectSendOtpEmail>

    /**
     * Fetches an EncryptKey payload wrapped in ResponseData for the given token, with no other
     * parameters.
     */
    @GET("encrypt-key")
    fun getEncryptKey(@Header("Authorization") token: String?): Single<ResponseData<EncryptKey>>

    /**
     * Reads the signed-in profile. Retrofit converts the Boolean header with toString, so the
     * header carries the text true or false, and a null leaves it off entirely.
     */
    @GET("customer/profile")
    fun getUserProfile(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?
    ): Single<UserProfileResponse>

    /**
     * Unversioned profile update. name, address and the other text fields are RequestBody parts
     * sent byte for byte. gender, province_id and district_id are Int parts that go through the
     * registered converter. A null avatar means the multipart body has no image part.
     */
    @Multipart
    @POST("customer/profile")
    fun updateProfile(
        @Header("Authorization") token: String?,
        @Part avatar: MultipartBody.Part?,
        @Part("name") name: RequestBody?,
        @Part("address") address: RequestBody?,
        @Part("gender") gender: Int?,
        @Part("date_of_birth") dateOfBirth: RequestBody?,
        @Part("job") job: RequestBody?,
        @Part("id_number") idNumber: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("province_id") provinceId: Int?,
        @Part("district_id") districtId: Int?
    ): Single<UserProfileResponse>

    /**
     * Overload of the v2.1.3 update with no avatar parameter. Kotlin selects it by argument list,
     * so the multipart body holds only the text and Int parts.
     */
    @Multipart
    @POST("v2.1.3/customer/profile")
    fun updateProfileV213(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Part("name") name: RequestBody?,
        @Part("address") address: RequestBody?,
        @Part("gender") gender: Int?,
        @Part("date_of_birth") dateOfBirth: RequestBody?,
        @Part("job") job: RequestBody?,
        @Part("id_number") idNumber: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("province_id") provinceId: Int?,
        @Part("district_id") districtId: Int?
    ): Single<UserProfileResponse>

    /**
     * Same path and parts as the overload above, plus the avatar. Retrofit skips null parts, so
     * passing avatar = null here produces the same request as calling the overload without it.
     */
    @Multipart
    @POST("v2.1.3/customer/profile")
    fun updateProfileV213(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Part avatar: MultipartBody.Part?,
        @Part("name") name: RequestBody?,
        @Part("address") address: RequestBody?,
        @Part("gender") gender: Int?,
        @Part("date_of_birth") dateOfBirth: RequestBody?,
        @Part("job") job: RequestBody?,
        @Part("id_number") idNumber: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("province_id") provinceId: Int?,
        @Part("district_id") districtId: Int?
    ): Single<UserProfileResponse>

    /**
     * Opens a phone-number change for the signed-in user by sending the new number with the
     * current password. resendOtpChangePhone and verifyOtpChangePhone continue the change using
     * the same phone value.
     */
    @FormUrlEncoded
    @POST("customer/change-phone")
    fun sendRequestChangePhone(
        @Header("Authorization") token: String?,
        @Field("phone") phone: String?,
        @Field("password") password: String?,
        @Field("message_type") messageType: Int?
    ): Single<ResponseChangePhone>

    /**
     * Repeats the change-phone code delivery. Unlike sendRequestChangePhone, it carries only phone
     * and message_type and no password.
     */
    @FormUrlEncoded
    @POST("customer/change-phone/send-otp")
    fun resendOtpChangePhone(
        @Header("Authorization") token: String?,
        @Field("phone") phone: String?,
        @Field("message_type") messageType: Int?
    ): Single<ResponseOTPObject>

    /**
     * Finishes the change-phone flow with the received otp as text. Its reply reuses
     * ResponseOTPObject like the other OTP checks.
     */
    @FormUrlEncoded
    @POST("customer/change-phone/verify-otp")
    fun verifyOtpChangePhone(
        @Header("Authorization") token: String?,
        @Field("phone") phone: String?,
        @Field("otp") otp: String?
    ): Single<ResponseOTPObject>

    /**
     * First step of account deletion: password plus message_type for the code delivery.
     * verifyDeleteAccount sends the code and survey data under the same token.
     */
    @FormUrlEncoded
    @POST("user/delete-account")
    fun deleteAccount(
        @Header("Authorization") token: String?,
        @Field("password") password: String?,
        @Field("message_type") messageType: Int?
    ): Single<DeleteAccountResponse>

    /**
     * survey_answer[] is repeated once per list element, so listOf(2, 5) is sent as
     * survey_answer[]=2&survey_answer[]=5. An empty or null list sends no answer field at all. otp
     * is an Int on this call.
     */
    @FormUrlEncoded
    @POST("user/delete-account/verify")
    fun verifyDeleteAccount(
        @Header("Authorization") token: String?,
        @Field("survey_note") surveyNote: String?,
        @Field("survey_answer[]") surveyAnswer: List<Int>?,
        @Field("otp") otp: Int?
    ): Single<DeleteAccountResponse>

    /**
     * Loads the province list with only the token. getDistrictListId takes one of those ids to
     * build its path.
     */
    @GET("province")
    fun getProvinceList(@Header("Authorization") token: String?): Single<ProvinceResponse>

    /**
     * The id is substituted into the path, so 79 requests province/79/district. Unlike query and
     * field values, a null path value is not dropped: Retrofit throws IllegalArgumentException
     * while building the request.
     */
    @GET("province/{id}/district")
    fun getDistrictListId(
        @Header("Authorization") token: String?,
        @Path("id") provinceId: Int?
    ): Single<DistrictResponse>

    /**
     * Job choices arrive as a MutableList inside ResponseData, so the receiver can add or remove
     * entries on the list it gets.
     */
    @GET("customer/jobs")
    fun getListJobProfile(@Header("Authorization") token: String?): Single<ResponseData<MutableList<ItemJobProfile>>>

    /**
     * Takes no arguments, so the policy is fetched with no token, header or query.
     */
    @GET("policy")
    fun getPolicy(): Single<Policy>

    /**
     * Like getPolicy, the terms are fetched with no Authorization header or parameters.
     */
    @GET("terms")
    fun getTermCondition(): Single<Terms>

    /**
     * Lists the open-source license entries. Unlike policy and terms, it still sends the
     * Authorization header.
     */
    @GET("open-source-licenses")
    fun getListOpenSourceLicense(@Header("Authorization") token: String?): Single<OpenSourceLicenseResponse>

    /**
     * A versioned relative path, resolved under the base URL's path. Its payload is a List of
     * ItemIntellectualPropertyData inside ResponseData.
     */
    @GET("v2.1.3/intellectual-property")
    fun getIntellectualRightOfHondaV213(
        @Header("Authorization") token: String?
    ): Single<ResponseData<List<ItemIntellectualPropertyData>>>

    /**
     * A POST with no body. Only the Authorization header identifies whose session is ended.
     */
    @POST("user/logout")
    fun logout(@Header("Authorization") token: String?): Single<Response>

    /** Registers (active 1) or releases (0) this device's push token for the signed-in user: App.collectNotificationInfo. */
    @FormUrlEncoded
    @POST("collect-notification-info")
    fun collectNotificationInfo(
        @Header("Authorization") token: String?,
        @Field("device_token") deviceToken: String?,
        @Field("device_id") deviceId: String?,
        @Field("is_active") isActive: Int
    ): Single<Response>

    /**
     * Activates a warranty from a scanned document sent as the unnamed document part. request_key
     * is a String part and latitude and longitude are Double parts, all converted by the
     * registered converter. user, vin and date are RequestBody text sent as given.
     */
    @Multipart
    @POST("active-warranty-by-ocr")
    fun activeWarrantyByOcr(
        @Header("Authorization") token: String?,
        @Part("request_key") requestKey: String?,
        @Part("user") user: RequestBody?,
        @Part("vin") vin: RequestBody?,
        @Part("document_type") documentType: Int?,
        @Part("date") date: RequestBody?,
        @Part("latitude") latitude: Double?,
        @Part("longitude") longitude: Double?,
        @Part document: MultipartBody.Part?
    ): Single<ResponseData<ActiveWarrantyResponse>>

    /**
     * Sends a whole TOMAddNewModel as the JSON or other body the converter produces. updateTOM
     * posts the same type with a tom_id query, and getTOMDetail reads it back.
     */
    @POST("add-tom")
    fun addTOM(
        @Header("Authorization") token: String?,
        @Body tom: TOMAddNewModel
    ): Single<Response>

    /**
     * Approves several pending club members in one call. customers[] repeats per id, so [11, 12]
     * becomes customers[]=11&customers[]=12. rejectCustomerClub and the club overload of
     * removeMembers use the same field and reply type.
     */
    @FormUrlEncoded
    @POST("approve-customer-club")
    fun approveCustomerClub(
        @Header("Authorization") token: String?,
        @Field("club_id") clubId: Int?,
        @Field("customers[]") customers: List<Int>?
    ): Single<ApproveRejectDeleteCustomerResponse>

    /**
     * Vario counterpart of the approval. Its list field is customer_id[] rather than customers[],
     * so a form built for one club flow does not match the other.
     */
    @FormUrlEncoded
    @POST("approve-customer-club-vario")
    fun approveCustomerClubVario(
        @Header("Authorization") token: String?,
        @Field("club_id") clubId: Int?,
        @Field("customer_id[]") customerId: List<Int>?
    ): Single<VarioApproveRejectDeleteCustomerResponse>

    /**
     * The form holds only the TOM entry id and no target status value.
     */
    @FormUrlEncoded
    @POST("change-status-tom")
    fun changeStatusTOM(@Header("Authorization") token: String?, @Field("id") id: Int?): Single<Response>

    /**
     * Sends an Int action code for one Vario event. The reply payload is typed Any, so callers get
     * an untyped value rather than a model.
     */
    @FormUrlEncoded
    @POST("change-vario-event-action")
    fun changeVarioEventAction(
        @Header("Authorization") token: String?,
        @Field("event_id") eventId: Int?,
        @Field("action") action: Int?
    ): Single<ResponseData<Any>>

    /**
     * Same form fields and untyped reply as changeVarioEventAction, posted to the wl event path.
     */
    @FormUrlEncoded
    @POST("change-wl-event-action")
    fun changeWlEventAction(
        @Header("Authorization") token: String?,
        @Field("event_id") eventId: Int?,
        @Field("action") action: Int?
    ): Single<ResponseData<Any>>

    /**
     * Reads one AT event's check-in state for the signed-in user. checkOutEventAT and
     * registerEventAT are the calls that change that state.
     */
    @GET("check-in-status-at")
    fun checkInStatusAT(
        @Header("Authorization") token: String?,
        @Query("event_id") eventId: Int?
    ): Single<ResponseData<CheckInStatusResponse>>

    /**
     * Returns CheckRegisterVarioResponse for the token, with no other parameters.
     */
    @GET("check-member-vario")
    fun checkMemberVario(@Header("Authorization") token: String?): Single<CheckRegisterVarioResponse>

    /**
     * Checks the user out of an AT event even though the verb is GET. The reply is the shared
     * Response.
     */
    @GET("check-out-event-at")
    fun checkOutEventAT(
        @Header("Authorization") token: String?,
        @Query("event_id") eventId: Int?
    ): Single<Response>

    /**
     * Returns CheckRegisterResponse for the signed-in token, with no query parameters.
     */
    @GET("check-show-popup")
    fun checkShowPopup(@Header("Authorization") token: String?): Single<CheckRegisterResponse>

    /**
     * Validates a dealer code against one e-voucher. The payload is a plain String inside
     * ResponseData, and a null dealer_code or id_evoucher drops that query.
     */
    @GET("check-validate-dealer-code")
    fun checkValidateDealerCode(
        @Header("Authorization") token: String?,
        @Query("dealer_code") dealerCode: String?,
        @Query("id_evoucher") idEVoucher: Int?
    ): Single<ResponseData<String>>

    /**
     * Posts two product ids and a type_product code as form fields and gets CriteriumResponse
     * back. The two ids are kept in distinct 1st and 2nd fields, so their order reaches the
     * server.
     */
    @FormUrlEncoded
    @POST("compare-product")
    fun compareProduct(
        @Header("Authorization") token: String?,
        @Field("id_product_1st") idProduct1st: Int?,
        @Field("id_product_2nd") idProduct2nd: Int?,
        @Field("type_product") typeProduct: Int?
    ): Single<CriteriumResponse>

    /**
     * Marks a survey as done by id. The reply is a raw Gson JsonObject, so callers read members by
     * name instead of through a model class.
     */
    @FormUrlEncoded
    @POST("completed-survey")
    fun completedSurvey(@Header("Authorization") token: String?, @Field("id") id: Int?): Single<JsonObject>

    /**
     * Newer completion call that adds order_id and survey_auto, the values getSurveyNew sends as
     * survey_order_id and survey_auto. The reply is again a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("completed-survey-new")
    fun completedSurveyNew(
        @Header("Authorization") token: String?,
        @Field("id") id: Int?,
        @Field("order_id") orderId: String?,
        @Field("survey_auto") surveyAuto: String?
    ): Single<JsonObject>

    /**
     * Files an activity report for a club. imageList adds one part per element, and member_ids and
     * other_member_ids are RequestBody text sent as given. club_id, province_id, district_id and
     * total_attend_members go through the converter. updateClubReport edits the same report.
     */
    @Multipart
    @POST("create-club-report")
    fun createClubReport(
        @Header("Authorization") token: String?,
        @Part("club_id") clubId: Int?,
        @Part("name_event") nameEvent: RequestBody?,
        @Part("time_event") timeEvent: RequestBody?,
        @Part("province_id") provinceId: Int?,
        @Part("district_id") districtId: Int?,
        @Part("address") address: RequestBody?,
        @Part("total_attend_members") totalAttendMembers: Int?,
        @Part imageList: Array<MultipartBody.Part>?,
        @Part("member_ids") memberIds: RequestBody?,
        @Part("other_member_ids") otherMemberIds: RequestBody?
    ): Single<ResponseData<Any>>

    /**
     * Vario counterpart of createClubReport with different part names (name, address_event, image,
     * member_id, other_id). Request builders for the two clubs therefore cannot be swapped.
     */
    @Multipart
    @POST("create-club-report-vario")
    fun createClubReportVario(
        @Header("Authorization") token: String?,
        @Part("club_id") clubId: Int?,
        @Part("name") name: RequestBody?,
        @Part("time_event") timeEvent: RequestBody?,
        @Part("province_id") provinceId: Int?,
        @Part("district_id") districtId: Int?,
        @Part("address_event") addressEvent: RequestBody?,
        @Part("total_attend_members") totalAttendMembers: Int?,
        @Part image: Array<MultipartBody.Part>?,
        @Part("member_id") memberId: RequestBody?,
        @Part("other_id") otherId: RequestBody?
    ): Single<ResponseData<Any>>

    /**
     * Creates a group tied to a vehicle vin. Name and description are RequestBody text, a null
     * avatar sends no image part, and the created HondaGroup comes back in ResponseData.
     */
    @Multipart
    @POST("create-honda-group")
    fun createHondaGroup(
        @Header("Authorization") token: String?,
        @Part("vin") vin: RequestBody?,
        @Part("group_name") groupName: RequestBody?,
        @Part("group_description") groupDescription: RequestBody?,
        @Part avatar: MultipartBody.Part?
    ): Single<ResponseData<HondaGroup>>

    /**
     * Deletes a booking identified by the booking_id form field. By contrast, submitBookingDialog
     * posts a cancel_reason_id with a description for the same kind of booking id.
     */
    @FormUrlEncoded
    @POST("delete-booking")
    fun deleteBooking(
        @Header("Authorization") token: String?,
        @Field("booking_id") bookingID: Int?
    ): Single<Response>

    /**
     * Removes one insurance record named by vin, insurance_id and id together. A null among them
     * is simply missing from the form.
     */
    @FormUrlEncoded
    @POST("delete-insurance")
    fun deleteInsurance(
        @Header("Authorization") token: String?,
        @Field("vin") vin: String?,
        @Field("insurance_id") insuranceId: Int?,
        @Field("id") id: Int?
    ): Single<ObjectDeleteInsurance>

    /**
     * Withdraws one VIN request by its id and answers with the shared Response.
     */
    @FormUrlEncoded
    @POST("delete-request-vin")
    fun deleteRequestVIN(@Header("Authorization") token: String?, @Field("id") id: Int?): Single<Response>

    /**
     * Deletes one TOM entry by id, the counterpart of addTOM and updateTOM.
     */
    @FormUrlEncoded
    @POST("delete-tom")
    fun deleteTOM(@Header("Authorization") token: String?, @Field("id") id: Int?): Single<Response>

    /**
     * Deletes a vehicle by id and answers with VehicleResponse, the same type the vehicle list
     * calls return.
     */
    @FormUrlEncoded
    @POST("delete-vehicle")
    fun deleteVehicle(@Header("Authorization") token: String?, @Field("id") id: Int?): Single<VehicleResponse>

    /**
     * All four identifiers are RequestBody parts sent as given. snoozeMILNotification posts the
     * identical part set to a different path.
     */
    @Multipart
    @POST("dismiss-mil-notification")
    fun dismissMILNotification(
        @Header("Authorization") token: String?,
        @Part("rb_vin") rbVin: RequestBody?,
        @Part("rb_id") rbId: RequestBody?,
        @Part("rb_scenario") rbScenario: RequestBody?,
        @Part("rb_dealer_id") rbDealerId: RequestBody?
    ): Single<Response>

    /**
     * Sets display_setting for a vehicle's service history, naming the vehicle by both vin and
     * vehicle_id. updateShowServiceHistory returns the same PopupServiceHistory type.
     */
    @FormUrlEncoded
    @POST("display-service-history")
    fun displayServiceHistory(
        @Header("Authorization") token: String?,
        @Field("vin") vin: String?,
        @Field("display_setting") displaySetting: Int?,
        @Field("vehicle_id") vehicleId: Int?
    ): Single<PopupServiceHistory>

    /**
     * Edits an existing group. id is an Int part through the converter, while vin, name and
     * description are RequestBody text. A null avatar sends no image part.
     */
    @Multipart
    @POST("edit-honda-group")
    fun editHondaGroup(
        @Header("Authorization") token: String?,
        @Part("id") id: Int?,
        @Part("vin") vin: RequestBody?,
        @Part("group_name") groupName: RequestBody?,
        @Part("group_description") groupDescription: RequestBody?,
        @Part avatar: MultipartBody.Part?
    ): Single<Response>

    /**
     * A POST carrying both a query and a body: event_id goes in the URL, and the answers object is
     * serialized as the body. The same QuestionAnswerResponse type comes back as the payload.
     */
    @POST("event-submit-survey")
    fun eventSubmitSurvey(
        @Header("Authorization") token: String?,
        @Query("event_id") eventId: Int?,
        @Body data: QuestionAnswerResponse
    ): Single<ResponseData<QuestionAnswerResponse>>

    /**
     * Vario version of eventSubmitSurvey, with its own answer model sent and returned.
     */
    @POST("event-submit-survey-vario")
    fun eventSubmitSurveyVario(
        @Header("Authorization") token: String?,
        @Query("event_id") eventId: Int?,
        @Body answers: QuestionAnswerResponseVario
    ): Single<ResponseData<QuestionAnswerResponseVario>>

    /**
     * Searches a club's report members by free text. A null query leaves the search term out, and
     * the result uses the same MemberClubReport list as getMembersClubReport.
     */
    @GET("filter-member-club-report")
    fun filterMemberClubReport(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?,
        @Query("query") query: String?
    ): Single<ResponseData<List<MemberClubReport>>>

    /**
     * Vario version of filterMemberClubReport with the same parameters and a Vario member model.
     */
    @GET("filter-member-club-vario-report")
    fun filterMemberClubVarioReport(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?,
        @Query("query") query: String?
    ): Single<ResponseData<List<MemberClubVarioReport>>>

    /**
     * Returns retrofit2.Response, so a non-2xx status arrives as a normal success holding the code
     * and error body, which the caller must check. Only network or conversion failures reach
     * onError.
     */
    @FormUrlEncoded
    @POST("follow-dealer")
    fun followDealer(
        @Header("Authorization") token: String?,
        @Field("dealer_id") dealerId: String?
    ): Single<retrofit2.Response<ResponseNoData>>

    /**
     * Pages the user's e-vouchers by page. With no size parameter, the server fixes the page
     * length.
     */
    @GET("all-e-voucher-new")
    fun getAllEVoucherNew(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("page") page: Int?
    ): Single<ResponseData<EVoucherData>>

    /**
     * Lists the insurance records of one vin, as ObjectAllInsurance.
     */
    @GET("all-insurance-of-vin")
    fun getAllInsuranceOfVin(
        @Header("Authorization") token: String?,
        @Query("vin") vin: String?
    ): Single<ObjectAllInsurance>

    /**
     * Searches FAQs, with page length and page index named max_load_data and current_page.
     * getListFaq and getAllListFaqCategory page the same SearchRespone type under other parameter
     * names.
     */
    @GET("all-list-faq")
    fun getAllListFaq(
        @Header("Authorization") token: String?,
        @Query("max_load_data") maxLoadData: Int?,
        @Query("current_page") currentPage: Int?,
        @Query("search") search: String?
    ): Single<SearchRespone>

    /**
     * Pages the FAQ entries of one category id using page_size and page_number.
     */
    @GET("all-list-faq-category")
    fun getAllListFaqCategory(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("page_number") pageNumber: Int?
    ): Single<SearchRespone>

    /**
     * All parking records of a vin. removeParkingHistory deletes one record and
     * removeAllParkingHistory deletes every record for the same vin.
     */
    @GET("all-parking-history")
    fun getAllParkingHistory(
        @Header("Authorization") token: String?,
        @Query("vin") vin: String?
    ): Single<ResponseData<ParkingHistoryResponse>>

    /**
     * Areas inside one province, decoded into the estimate-cost AreaResponse model.
     */
    @GET("area-of-province")
    fun getAreaOfProvince(
        @Header("Authorization") token: String?,
        @Query("id_province") idProvince: Int?
    ): Single<AreaResponse>

    /**
     * Reads the arising items of one booking by id. submitArisingBookingService posts to the
     * matching submit path.
     */
    @GET("arising-booking-service")
    fun getArisingBookingService(
        @Header("Authorization") token: String?,
        @Query("booking_id") bookingId: Int?
    ): Single<ReponseAries>

    /**
     * Benefits keyed by vehicle_type. It returns the same DatabenefitsMaintenance type as
     * getDatabenefitsMaintenance, which keys by vehicle_id instead.
     */
    @GET("benefit-periodic")
    fun getBenefitPeriodic(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("vehicle_type") vehicleType: Int?
    ): Single<DatabenefitsMaintenance>

    /**
     * Loads CancelBookingResponse with only the token. submitBookingDialog later sends a chosen
     * cancel_reason_id.
     */
    @GET("cancel-booking-list")
    fun getCancelBookingList(@Header("Authorization") token: String?): Single<CancelBookingResponse>

    /**
     * FAQ set for one car id, answered in the FaqRespone type shared with the category FAQ calls.
     */
    @GET("car-faq")
    fun getCarFaq(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<FaqRespone>

    /**
     * List of CategoryProduct inside ResponseData, with no parameters beyond the token.
     */
    @GET("categories-update-response")
    fun getCategoriesUpdateResponse(@Header("Authorization") token: String?): Single<ResponseData<List<CategoryProduct>>>

    /**
     * Loads the FAQ categories with no filter, in the FaqRespone type.
     */
    @GET("category-faq")
    fun getCategoryFaq(@Header("Authorization") token: String?): Single<FaqRespone>

    /**
     * Product categories filtered by vehicle_type. A null type sends no filter at all.
     */
    @GET("category-list")
    fun getCategoryList(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("vehicle_type") vehicleType: Int?
    ): Single<CategoryListResponse>

    /**
     * Loads community channels as CommunityMotorcycle with only the token. getTopics and
     * getTopicDetail take ids by the same id query.
     */
    @GET("channels")
    fun getChannels(@Header("Authorization") token: String?): Single<CommunityMotorcycle>

    /**
     * Pages one chat's history by chat_code with page and limit. id is an extra optional key, and
     * every null query is dropped.
     */
    @GET("chat-bot-history")
    fun getChatBotHistory(
        @Header("Authorization") token: String?,
        @Query("chat_code") chatCode: String?,
        @Query("id") id: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Single<ChatHistory>

    /**
     * One club's details by club_id. getVarioClubDetails returns the same ClubDetailsResponse type
     * from its own path.
     */
    @GET("club-details")
    fun getClubDetails(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?
    ): Single<ClubDetailsResponse>

    /**
     * Color values for one vehicle_type. submitProductsFilter sends chosen color ids back as
     * color[].
     */
    @GET("color-list")
    fun getColorList(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("vehicle_type") vehicleType: Int?
    ): Single<ColorListResponse>

    /**
     * Colors of one model id, decoded into the estimate-cost ResponceColor model.
     */
    @GET("color-product")
    fun getColorProduct(
        @Header("Authorization") token: String?,
        @Query("id_model") idModel: Int?
    ): Single<ResponceColor>

    /**
     * Comments on one owner-manual entry keyed by om_id. sendComment, likeOM, unlikeOM and
     * getTotalOM use the same key.
     */
    @GET("comments")
    fun getComments(
        @Header("Authorization") token: String?,
        @Query("om_id") omID: Int?
    ): Single<ResponseData<List<Comment>>>

    /**
     * Lists a club's customers. key and limit page the result, name filters by text, and type is a
     * String selecting the list; all four are dropped when null.
     */
    @GET("customer-club")
    fun getCustomerClub(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?,
        @Query("key") key: Int?,
        @Query("limit") limit: Int?,
        @Query("name") name: String?,
        @Query("type") type: String?
    ): Single<CustomerClubResponse>

    /**
     * Same query set as getCustomerClub on the Vario path, with its own reply model.
     */
    @GET("customer-club-vario")
    fun getCustomerClubVario(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?,
        @Query("key") key: Int?,
        @Query("limit") limit: Int?,
        @Query("name") name: String?,
        @Query("type") type: String?
    ): Single<CustomerClubVarioResponse>

    /**
     * Award structure pages with page, limit and search, all optional.
     */
    @GET("data-award-structure")
    fun getDataAwardStructure(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("search") search: String?
    ): Single<ResponseData<DataAwardStructure>>

    /**
     * Vario version of getDataAwardStructure with identical queries.
     */
    @GET("data-award-structure-vario")
    fun getDataAwardStructureVario(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("search") search: String?
    ): Single<ResponseData<VarioDataAwardStructure>>

    /**
     * One page of combined news and promotions. page is the only query besides the token.
     */
    @GET("data-list-news-and-promotion")
    fun getDataListNewsAndPromotion(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?
    ): Single<DataNewsAndPromotion>

    /**
     * Sub-prizes of one sub_prize_type_id, paged by page_sub_prize and limit. column and filter
     * are free text that narrows the result.
     */
    @GET("data-sub-prize")
    fun getDataSubPrize(
        @Header("Authorization") token: String?,
        @Query("sub_prize_type_id") subPrizeTypeId: Int?,
        @Query("page_sub_prize") pageSubPrize: Int?,
        @Query("limit") limit: Int?,
        @Query("column") column: String?,
        @Query("filter") filter: String?
    ): Single<ResponseData<DataSubPrize>>

    /**
     * Pages the sub-prize types. Each type id is what getDataSubPrize takes as sub_prize_type_id.
     */
    @GET("data-sub-prize-type")
    fun getDataSubPrizeType(
        @Header("Authorization") token: String?,
        @Query("page_sub_prize_type") pageSubPrizeType: Int?,
        @Query("limit") limit: Int?
    ): Single<ResponseData<DataSubPrizeType>>

    /**
     * Vario version of getDataSubPrizeType with the same paging queries.
     */
    @GET("data-sub-prize-type-vario")
    fun getDataSubPrizeTypeVario(
        @Header("Authorization") token: String?,
        @Query("page_sub_prize_type") pageSubPrizeType: Int?,
        @Query("limit") limit: Int?
    ): Single<ResponseData<VarioDataSubPrizeType>>

    /**
     * Vario version of getDataSubPrize, except the type id travels in a query named id rather than
     * sub_prize_type_id.
     */
    @GET("data-sub-prize-vario")
    fun getDataSubPrizeVario(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?,
        @Query("page_sub_prize") pageSubPrize: Int?,
        @Query("limit") limit: Int?,
        @Query("column") column: String?,
        @Query("filter") filter: String?
    ): Single<ResponseData<VarioDataSubPrize>>

    /**
     * Maintenance benefits for one vehicle_id, decoded into the same type as getBenefitPeriodic.
     */
    @GET("databenefits-maintenance")
    fun getDatabenefitsMaintenance(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("vehicle_id") vehicleID: Int?
    ): Single<DatabenefitsMaintenance>

    /**
     * A dealer's holidays for one year and month pair. dealer_id is a String here, while
     * getEVoucherById and requestFollowDealer take dealer ids as Int.
     */
    @GET("dealer-holiday")
    fun getDealerHoliday(
        @Header("Authorization") token: String?,
        @Query("dealer_id") dealerId: String?,
        @Query("year") year: Int?,
        @Query("month") month: Int?
    ): Single<ObjectDealerHoliday>

    /**
     * Dealers filtered by id_district and id_province1 and paged by limit and an Int query named
     * path. Every filter is optional.
     */
    @GET("dealer-list-page-api")
    fun getDealerListPageApi(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("id_district") idDistrict: Int?,
        @Query("id_province1") idProvince1: Int?,
        @Query("limit") limit: Int?,
        @Query("path") path: Int?
    ): Single<DealerResponse2>

    /**
     * Full dealer search by name, area, type, promotion, follow and working_on flags, location and
     * paging. Each null drops its query, so passing only latitude, longitude, limit and page sends
     * just those four.
     */
    @GET("dealer-list-page-api-filter")
    fun getDealerListPageApiFilter(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("dealer_name") dealerName: String?,
        @Query("id_district") idDistrict: Int?,
        @Query("id_province") idProvince: Int?,
        @Query("type_dealer") typeDealer: String?,
        @Query("has_promotion") hasPromotion: Int?,
        @Query("follow") follow: Int?,
        @Query("working_on") workingOn: Int?,
        @Query("latitude") latitude: Float?,
        @Query("longitude") longitude: Float?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Single<DealerResponse2>

    /**
     * A separate dealer list keyed by id_province_code and paged by idpage, both optional.
     */
    @GET("dealer-list-page-api-test")
    fun getDealerListPageApiTest(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("id_district") idDistrict: Int?,
        @Query("id_province_code") idProvinceCode: Int?,
        @Query("type_dealer") typeDealer: String?,
        @Query("limit") limit: Int?,
        @Query("idpage") idpage: Int?
    ): Single<DealerResponse2>

    /**
     * Dealers for an area, with optional Float latitude and longitude written as decimal text,
     * paged by limit and page.
     */
    @GET("dealer-list-page-api-top")
    fun getDealerListPageApiTop(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("id_district") idDistrict: Int?,
        @Query("id_province") idProvince: Int?,
        @Query("latitude") latitude: Float?,
        @Query("longitude") longitude: Float?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Single<DealerResponse2>

    /**
     * Same as getDealerListPageApiTop plus type_dealer. The String overload below posts to the
     * same path.
     */
    @GET("dealer-list-page-api-top-type")
    fun getDealerListPageApiTopType(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("id_district") idDistrict: Int?,
        @Query("id_province") idProvince: Int?,
        @Query("type_dealer") typeDealer: String?,
        @Query("latitude") latitude: Float?,
        @Query("longitude") longitude: Float?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Single<DealerResponse2>

    /** The test-drive dealer lists keep district, province and location as the strings they were picked as. */
    @GET("dealer-list-page-api-top-type")
    fun getDealerListPageApiTopType(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("id_district") idDistrict: String?,
        @Query("id_province") idProvince: String?,
        @Query("type_dealer") typeDealer: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Single<DealerResponse2>

    /**
     * Dealers for booking. It takes two district and province pairs (s_id_district and
     * s_id_province1, then id_district and id_province) plus status and key_search, each optional.
     */
    @GET("dealer-list-to-booking")
    fun getDealerListToBooking(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("s_id_district") sIdDistrict: Int?,
        @Query("s_id_province1") sIdProvince1: Int?,
        @Query("type_dealer") typeDealer: String?,
        @Query("latitude") latitude: Float?,
        @Query("longitude") longitude: Float?,
        @Query("id_province") idProvince: Int?,
        @Query("id_district") idDistrict: Int?,
        @Query("status") status: Int?,
        @Query("key_search") keySearch: String?
    ): Single<DealerResponse2>

    /**
     * A club's report detail by club_id. updateClubReport edits the same report.
     */
    @GET("detail-club-report")
    fun getDetailClubReport(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?
    ): Single<ResponseData<DetailClubReport>>

    /**
     * Vario version of getDetailClubReport keyed by club_id.
     */
    @GET("detail-club-vario-report")
    fun getDetailClubVarioReport(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?
    ): Single<ResponseData<DetailClubVarioReport>>

    /**
     * One event by id, as EventResponse. sendActionEvent posts actions against the same kind of
     * id.
     */
    @GET("detail-event")
    fun getDetailEvent(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<EventResponse>

    /**
     * One AT event by event_id, the key that the other AT calls share.
     */
    @GET("detail-event-at")
    fun getDetailEventAT(
        @Header("Authorization") token: String?,
        @Query("event_id") eventId: Int?
    ): Single<ResponseData<EventATResponse>>

    /**
     * Favorite album detail by gallery_id. The token parameter is named mToken but fills the same
     * Authorization header.
     */
    @GET("detail-favorite-gallery")
    fun getDetailFavoriteGallery(
        @Header("Authorization") mToken: String?,
        @Query("gallery_id") galleryId: Int?
    ): Single<ResponseData<ResponseDetailFavoriteAlbum>>

    /**
     * Vario favorite album detail, keyed by id instead of gallery_id.
     */
    @GET("detail-favorite-gallery-vario")
    fun getDetailFavoriteGalleryVario(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<ResponseData<VarioResponseDetailFavoriteAlbum>>

    /**
     * One gallery album by id, wrapped in ResponseData.
     */
    @GET("detail-gallery")
    fun getDetailGallery(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<ResponseData<ResponseDetailGallery>>

    /**
     * Vario version of getDetailGallery with the same id query.
     */
    @GET("detail-gallery-vario")
    fun getDetailGalleryVario(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<ResponseData<VarioResponseDetailGallery>>

    /**
     * Club info by the idfor_get_api_detail_club query, the same key getStatusClubReport uses.
     */
    @GET("detail-infor-club")
    fun getDetailInforClub(
        @Header("Authorization") token: String?,
        @Query("idfor_get_api_detail_club") idforGetApiDetailClub: Int?
    ): Single<DataReponseDetailInforClub>

    /**
     * Vario version of getDetailInforClub with the same query name.
     */
    @GET("detail-infor-club-vario")
    fun getDetailInforClubVario(
        @Header("Authorization") token: String?,
        @Query("idfor_get_api_detail_club") idforGetApiDetailClub: Int?
    ): Single<VarioDataReponseDetailInforClub>

    /**
     * Leader details by club_id. The Vario version keys by id_club instead.
     */
    @GET("detail-infor-leader")
    fun getDetailInforLeader(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?
    ): Single<DataReponseDetailLeader>

    /**
     * Vario leader details, keyed by id_club rather than club_id.
     */
    @GET("detail-infor-leader-vario")
    fun getDetailInforLeaderVario(
        @Header("Authorization") token: String?,
        @Query("id_club") idClub: Int?
    ): Single<VarioDataReponseDetailLeader>

    /**
     * One news item decoded as ObjectNews. getDetailPromotions reads promotions into the same
     * type.
     */
    @GET("detail-news")
    fun getDetailNews(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<ObjectNews>

    /**
     * One promotion by id, in the ObjectNews type shared with getDetailNews.
     */
    @GET("detail-promotions")
    fun getDetailPromotions(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<ObjectNews>

    /**
     * Safety course detail by its course_code string.
     */
    @GET("detail-safety")
    fun getDetailSafety(
        @Header("Authorization") token: String?,
        @Query("course_code") courseCode: String?
    ): Single<ResponseDetailSafety>

    /**
     * One page of a vin's service history. getDetailServiceHistory opens a single record by its
     * String id.
     */
    @GET("list-service-history")
    fun getListServiceHistory(
        @Header("Authorization") token: String?,
        @Query("vin") vin: String?,
        @Query("page") page: Int?
    ): Single<ResponseData<List<ServiceHistory>>>

    /**
     * One service record by String id. lat and lon are optional Floats written as decimal text.
     */
    @GET("detail-service-history")
    fun getDetailServiceHistory(
        @Header("Authorization") token: String?,
        @Query("id") id: String?,
        @Query("lat") lat: Float?,
        @Query("lon") lon: Float?
    ): Single<DetailServiceHistoryResponse>

    /**
     * Notification settings for one vin. updateSettingNotification changes them through multipart
     * text parts.
     */
    @GET("detail-setting-notifications")
    fun getDetailSettingNotifications(
        @Header("Authorization") token: String?,
        @Query("vin") vin: String?
    ): Single<ResponseData<List<SettingNotification>>>

    /**
     * Spare-part reminder by uuid string. getDetailSparePartVehicle returns the same model by part
     * id and vin.
     */
    @GET("detail-spare-part-reminder")
    fun getDetailSparePartReminder(
        @Header("Authorization") token: String?,
        @Query("spare_part_uuid") sparePartUUID: String?
    ): Single<ResponseData<DetailSparePartModel>>

    /**
     * Same DetailSparePartModel as the reminder call, keyed by Int part id together with vin.
     */
    @GET("detail-spare-part-vehicle")
    fun getDetailSparePartVehicle(
        @Header("Authorization") token: String?,
        @Query("id_spare_part") idSparePart: Int?,
        @Query("vin") vin: String?
    ): Single<ResponseData<DetailSparePartModel>>

    /**
     * Separate from getDetailNews: keyed by id_news and answering ObjectDetailNews. pushLikeNews
     * and pushUnLikeNews use the same id_news.
     */
    @GET("details-news")
    fun getDetailsNews(
        @Header("Authorization") token: String?,
        @Query("id_news") idNews: Int?
    ): Single<ObjectDetailNews>

    /**
     * One e-voucher. dealer_id is an Int here, while selectDealer and checkValidateDealerCode send
     * dealer values as strings.
     */
    @GET("e-voucher-by-id")
    fun getEVoucherById(
        @Header("Authorization") token: String?,
        @Query("id_evoucher") idEVoucher: Int?,
        @Query("dealer_id") dealerId: Int?
    ): Single<ResponseData<EVoucher>>

    /**
     * Activities of one AT event by event_id.
     */
    @GET("event-activity-at")
    fun getEventActivityAT(
        @Header("Authorization") token: String?,
        @Query("event_id") eventId: Int?
    ): Single<ResponseData<EventActivityATResponse>>

    /**
     * One AT activity by activity_id.
     */
    @GET("event-activity-detail-at")
    fun getEventActivityDetailAT(
        @Header("Authorization") token: String?,
        @Query("activity_id") activityId: Int?
    ): Single<ResponseData<EventDetailActivityATResponse>>

    /**
     * Gift history of an AT event. Unlike its neighbours, the reply is not wrapped in
     * ResponseData.
     */
    @GET("event-history-gift-at")
    fun getEventHistoryGiftAT(
        @Header("Authorization") token: String?,
        @Query("event_id") eventID: Int?
    ): Single<EventHistoryGiftATResponse>

    /**
     * One AT milestone by milestone_id.
     */
    @GET("event-milestone-detail-at")
    fun getEventMilestoneDetailAT(
        @Header("Authorization") token: String?,
        @Query("milestone_id") milestoneId: Int?
    ): Single<ResponseData<MilestoneDetailATResponse>>

    /**
     * Milestones of one AT event by event_id.
     */
    @GET("event-milestones-at")
    fun getEventMilestonesAT(
        @Header("Authorization") token: String?,
        @Query("event_id") eventID: Int?
    ): Single<ResponseData<MilestonesATResponse>>

    /**
     * Short survey attached to an event id. submitSurveyEvent posts its answers as a prebuilt
     * body.
     */
    @GET("event-small-survey")
    fun getEventSmallSurvey(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<ObjectSurveySmall>

    /**
     * Full survey of an event. eventSubmitSurvey sends the answers back with the same event_id.
     */
    @GET("event-survey")
    fun getEventSurvey(
        @Header("Authorization") token: String?,
        @Query("event_id") eventId: Int?
    ): Single<ResponseData<SurveyResponse>>

    /**
     * Vario version of getEventSurvey with its own survey model.
     */
    @GET("event-survey-vario")
    fun getEventSurveyVario(
        @Header("Authorization") token: String?,
        @Query("event_id") eventId: Int?
    ): Single<ResponseData<SurveyResponseVario>>

    /**
     * One FAQ by id. pushHelpful, pushUnhelpful and pushCommentUnhelpful take the same id.
     */
    @GET("faq-detail")
    fun getFaqDetail(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<FaqDetail>

    /**
     * One tab of an automobile product's gallery, chosen by the Int tab.
     */
    @GET("gallery-automobile")
    fun getGalleryAutomobile(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("id_product") idProduct: Int?,
        @Query("tab") tab: Int?
    ): Single<GalleryAutomobile>

    /**
     * Club gallery by id_club. getUpLoadImageGallery returns the same type after adding or
     * removing images.
     */
    @GET("gallery-club")
    fun getGalleryClub(
        @Header("Authorization") token: String?,
        @Query("id_club") idClub: Int?
    ): Single<DataReponseGallery>

    /**
     * Member-side gallery by club_id. It shares GalleryResponse with the Vario member call.
     */
    @GET("gallery-club-member")
    fun getGalleryClubMember(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?
    ): Single<GalleryResponse>

    /**
     * Vario gallery keyed by a query named idclub, with no underscore.
     */
    @GET("gallery-club-vario")
    fun getGalleryClubVario(
        @Header("Authorization") token: String?,
        @Query("idclub") idclub: Int?
    ): Single<VarioDataReponseGallery>

    /**
     * Vario member gallery by club_id, decoded into the shared GalleryResponse.
     */
    @GET("gallery-club-vario-member")
    fun getGalleryClubVarioMember(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?
    ): Single<GalleryResponse>

    /**
     * General info of a car by id and tab. The v2.1.1 call below reads the same type.
     */
    @GET("general-automobile")
    fun getGeneralAutomobile(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("id") id: Int?,
        @Query("tab") tab: Int?
    ): Single<GeneralAutomobile>

    /**
     * Versioned path with no is_pull_refresh parameter, so callers of this variant cannot mark a
     * request as a pull refresh.
     */
    @GET("v2.1.1/general-automobile")
    fun getGeneralAutomobileV211(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?,
        @Query("tab") tab: Int?
    ): Single<GeneralAutomobile>

    /**
     * Areas of a region chosen by an Int position.
     */
    @GET("get-area-of-regions")
    fun getGetAreaOfRegions(
        @Header("Authorization") token: String?,
        @Query("position") position: Int?
    ): Single<DataReponseAreaOfRegions>

    /**
     * Vario areas, keyed by id instead of position.
     */
    @GET("get-area-of-regions-vario")
    fun getGetAreaOfRegionsVario(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<VarioDataReponseAreaOfRegions>

    /**
     * Banner selected by the app's version_code string. getMainScreenBanner and the vehicle lists
     * send the same query.
     */
    @GET("head-dealer-banner")
    fun getHeadDealerBanner(
        @Header("Authorization") token: String?,
        @Query("version_code") versionCode: String?
    ): Single<ResponseData<HeadDealerBanner>>

    /**
     * Home page detail for the signed-in token, with no parameters.
     */
    @GET("home-page-detail")
    fun getHomePageDetail(@Header("Authorization") token: String?): Single<HomePageDetailResponse>

    /**
     * One lucky-draw program by program_id. getLuckDrawStatus reads its status by id.
     */
    @GET("info-program")
    fun getInfoProgram(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("program_id") programId: Int?
    ): Single<ResponseOneLuckyDraw>

    /**
     * One special-day entry by id, as TOMSpecialDayModel.
     */
    @GET("info-special-day")
    fun getInfoSpecialDay(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?
    ): Single<ResponseData<TOMSpecialDayModel>>

    /**
     * A GET carrying both the club id and its name. joinClub instead POSTs a club_id with a
     * reason.
     */
    @GET("join-club")
    fun getJoinClub(
        @Header("Authorization") token: String?,
        @Query("id_this_club") idThisClub: Int?,
        @Query("name_this_club") nameThisClub: String?
    ): Single<DataReponseRegisterClub>

    /**
     * A club's history entries by club_id.
     */
    @GET("history-club")
    fun getHistoryClub(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?
    ): Single<ResponseData<List<HistoryOfClub>>>

    /**
     * Vario history by club_id, decoded into the same HistoryOfClub list as the other club.
     */
    @GET("history-club-vario")
    fun getHistoryClubVario(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?
    ): Single<ResponseData<List<HistoryOfClub>>>

    /**
     * Vario version of getJoinClub with the same two queries.
     */
    @GET("join-club-vario")
    fun getJoinClubVario(
        @Header("Authorization") token: String?,
        @Query("id_this_club") idThisClub: Int?,
        @Query("name_this_club") nameThisClub: String?
    ): Single<VarioDataReponseRegisterClub>

    /**
     * Leaves a club through a GET keyed by id_this_club. It replies with DataReponseJoinClub, the
     * same type as getRemoveRequestToClub.
     */
    @GET("leave-club")
    fun getLeaveClub(
        @Header("Authorization") token: String?,
        @Query("id_this_club") idThisClub: Int?
    ): Single<DataReponseJoinClub>

    /**
     * Vario version of getLeaveClub keyed by id_this_club.
     */
    @GET("leave-club-vario")
    fun getLeaveClubVario(
        @Header("Authorization") token: String?,
        @Query("id_this_club") idThisClub: Int?
    ): Single<VarioDataReponseJoinClub>

    /**
     * Automobile owner-manual products by vehicle_type. getListMotoOwnerManual returns categories
     * instead of products.
     */
    @GET("list-auto-owner-manual")
    fun getListAutoOwnerManual(
        @Header("Authorization") token: String?,
        @Query("vehicle_type") vehicleType: Int?
    ): Single<ResponseData<List<Product>>>

    /**
     * Bookings of a vin filtered by status and paged by s_current_page and limit.
     */
    @GET("list-booking-service")
    fun getListBookingService(
        @Header("Authorization") token: String?,
        @Query("vin") vin: String?,
        @Query("status") status: Int?,
        @Query("s_current_page") sCurrentPage: Int?,
        @Query("limit") limit: Int?
    ): Single<ServiceProgressResponse>

    /**
     * Library catalog for the token, with no parameters.
     */
    @GET("list-catalogy-library")
    fun getListCatalogyLibrary(@Header("Authorization") token: String?): Single<ObjectLibrary>

    /**
     * Quick-access FAQ entries under a parent category and an item category, both optional.
     */
    @GET("list-category-quick-access-faq")
    fun getListCategoryQuickAccessFaq(
        @Header("Authorization") token: String?,
        @Query("parent_category_id") parentCategoryId: Int?,
        @Query("item_category_id") itemCategoryId: Int?
    ): Single<FaqRespone>

    /**
     * Club search by Int type, province_id as text, keyword, page and limit. latitude and
     * longitude are optional Doubles, and leaving them null sends no position.
     */
    @GET("list-club")
    fun getListClub(
        @Header("Authorization") token: String?,
        @Query("type") type: Int?,
        @Query("province_id") provinceId: String?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Single<ListClubResponse>

    /**
     * Vario version of getListClub with the same query set.
     */
    @GET("list-club-vario")
    fun getListClubVario(
        @Header("Authorization") token: String?,
        @Query("type") type: Int?,
        @Query("province_id") provinceId: String?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Single<VarioListClubResponse>

    /**
     * Overload taking only the token. It returns the register_course ResponseListCourse, imported
     * under the alias RegisterCourseResponseListCourse.
     */
    @GET("list-course")
    fun getListCourse(@Header("Authorization") token: String?): Single<RegisterCourseResponseListCourse>

    /**
     * Filtered overload with content_type, limit and page, decoded into the listcourse
     * ResponseListCourse. The same path is therefore read into two model types depending on which
     * overload runs.
     */
    @GET("list-course")
    fun getListCourse(
        @Header("Authorization") token: String?,
        @Query("content_type") contentType: Int?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Single<ResponseListCourse>

    /**
     * DTCWarning list for one vehicle_vin.
     */
    @GET("list-dtc")
    fun getListDTC(
        @Header("Authorization") token: String?,
        @Query("vehicle_vin") vehicleVin: String?
    ): Single<ResponseData<List<DTCWarning>>>

    /**
     * Certifications available for one course_time_id.
     */
    @GET("list-driving-certification")
    fun getListDrivingCertification(
        @Header("Authorization") token: String?,
        @Query("course_time_id") courseTimeId: Int?
    ): Single<ObjectCertification>

    /**
     * E-vouchers paged by page and size.
     */
    @GET("list-e-voucher-by-tab")
    fun getListEVoucherByTab(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Single<ResponseData<EVoucherData>>

    /**
     * E-vouchers for a booking, searched by search_key and paged by page_index.
     */
    @GET("list-e-voucher-list-for-booking")
    fun getListEVoucherListForBooking(
        @Header("Authorization") token: String?,
        @Query("search_key") searchKey: String?,
        @Query("page_index") pageIndex: Int?
    ): Single<ResponseData<EVoucherData>>

    /**
     * AT event search by area, a date_start and date_end text range, Float location, paging, type
     * and the near_you and follow_object flags. Each null is left out.
     */
    @GET("list-event-at")
    fun getListEventAT(
        @Header("Authorization") token: String?,
        @Query("id_province") idProvince: Int?,
        @Query("id_district") idDistrict: Int?,
        @Query("date_start") dateStart: String?,
        @Query("date_end") dateEnd: String?,
        @Query("latitude") latitude: Float?,
        @Query("longitude") longitude: Float?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("type") type: Int?,
        @Query("near_you") nearYou: Int?,
        @Query("follow_object") followObject: Int?
    ): Single<MyEventResponseNew>

    /**
     * Upcoming events paged by number_of_item and page and filtered by type.
     */
    @GET("list-event-coming")
    fun getListEventComing(
        @Header("Authorization") token: String?,
        @Query("number_of_item") numberOfItem: Int?,
        @Query("page") page: Int?,
        @Query("type") type: Int?
    ): Single<MyEventResponse>

    /**
     * FAQs of one id, paged by page_size and page_number, with search_text as an optional filter.
     */
    @GET("list-faq")
    fun getListFaq(
        @Header("Authorization") token: String?,
        @Query("id") id: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("page_number") pageNumber: Int?,
        @Query("search_text") searchText: String?
    ): Single<SearchRespone>

    /**
     * Favorite albums paged by page and pagesize, written as one word. The Vario version pages by
     * limit.
     */
    @GET("list-favorite-album")
    fun getListFavoriteAlbum(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("pagesize") pagesize: Int?
    ): Single<ResponseData<ResponseListFavoriteGallery>>

    /**
     * Vario favorite albums paged by page and limit.
     */
    @GET("list-favorite-album-vario")
    fun getListFavoriteAlbumVario(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Single<ResponseData<VarioResponseListFavoriteGallery>>

    /**
     * Dealer promotions paged by limit and current_page.
     */
    @GET("list-filter-promotion")
    fun getListFilterPromotion(
        @Header("Authorization") token: String?,
        @Query("limit") limit: Int?,
        @Query("current_page") currentPage: Int?
    ): Single<DealerPromotionListResponse>

    /**
     * Gallery albums paged by page and limit.
     */
    @GET("list-gallery")
    fun getListGallery(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Single<ResponseData<ResponseListGallery>>

    /**
     * Vario version of getListGallery with the same paging.
     */
    @GET("list-gallery-vario")
    fun getListGalleryVario(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Single<ResponseData<VarioResponseListGallery>>

    /**
     * Warranty guidelines for one content_product_line code.
     */
    @GET("list-guideline-warranty")
    fun getListGuidelineWarranty(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("content_product_line") contentProductLine: Int?
    ): Single<ListGuidelineWarranty>

    /**
     * Groups of a vin, paged by current_page and limit.
     */
    @GET("list-honda-group")
    fun getListHondaGroup(
        @Header("Authorization") token: String?,
        @Query("vin") vin: String?,
        @Query("current_page") currentPage: Int?,
        @Query("limit") limit: Int?
    ): Single<ResponseData<ListHondaGroup>>

    /**
     * IG data of a vin. settingTimeIG changes its ign_setting_time.
     */
    @GET("list-ig")
    fun getListIG(
        @Header("Authorization") token: String?,
        @Query("vin") vin: String?
    ): Single<ResponseData<IG>>

    /**
     * Versioned lucky-draw list with only the refresh header and token.
     */
    @GET("v2.1.4/list-lucky-draw")
    fun getListLuckyDrawv214(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?
    ): Single<ResponseLuckyDraw>

    /**
     * Mechanics of one dealer, given as the x_dealer_id string and paged by page.
     * getTimeSlotMechanic takes a mechanic_code alongside the same dealer id.
     */
    @GET("list-mechanic")
    fun getListMechanic(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("x_dealer_id") xDealerID: String?,
        @Query("page") page: Int?
    ): Single<ObjectMechanic>

    /**
     * Safety-driving posts as a List inside ResponseData. getMediaSafetyLibrary returns a
     * different wrapper type.
     */
    @GET("list-media-safety-library")
    fun getListMediaSafetyLibrary(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?
    ): Single<ResponseData<List<ListPostSafetyDriving>>>

    /**
     * Most-searched terms as a plain List of String.
     */
    @GET("list-most-search")
    fun getListMostSearch(@Header("Authorization") token: String?): Single<ResponseData<List<String>>>

    /**
     * Motorcycle owner-manual categories by vehicle_type.
     */
    @GET("list-moto-owner-manual")
    fun getListMotoOwnerManual(
        @Header("Authorization") token: String?,
        @Query("vehicle_type") vehicleType: Int?
    ): Single<ResponseData<List<MotoCategory>>>

    /**
     * Courses the user registered for. ResponseUnCourse un-registers them by id.
     */
    @GET("list-my-course")
    fun getListMyCourse(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?
    ): Single<ResponseMyCourse>

    /**
     * The user's events for the home screen, paged by limit and page.
     */
    @GET("list-my-event-home")
    fun getListMyEventHome(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Single<MyEventResponse>

    /**
     * Followed products paged by limit and page. updateMyFollow returns the same MyFollowResponse
     * type.
     */
    @GET("list-my-follow")
    fun getListMyFollow(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Single<MyFollowResponse>

    /**
     * Followed promotions paged by limit and page, with the position sent in queries named lat and
     * log.
     */
    @GET("list-my-follow-promotion-new")
    fun getListMyFollowPromotionNew(
        @Header("Authorization") token: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("lat") lat: Float?,
        @Query("log") log: Float?
    ): Single<ResponseMyPromotionNew>

    /**
     * Messages paged by page_id. removeMessages answers with the same MessageData payload.
     */
    @GET("list-my-message")
    fun getListMyMessage(
        @Header("Authorization") token: String?,
        @Query("page_id") pageId: Int?
    ): Single<ResponseData<MessageData>>

    /**
     * The user's surveys paged by size and page. removeSurvey deletes them by id list.
     */
    @GET("list-my-survey")
    fun getListMySurvey(
        @Header("Authorization") token: String?,
        @Query("size") size: Int?,
        @Query("page") page: Int?
    ): Single<ResponseData<DataSurveys>>

    /**
     * One page of news as ObjectListNews.
     */
    @GET("list-news")
    fun getListNews(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?
    ): Single<ObjectListNews>

    /**
     * Notifications paged by current_page and size_noti. category_notification_id narrows them,
     * and a null sends no category filter.
     */
    @GET("list-notification")
    fun getListNotification(
        @Header("Authorization") token: String?,
        @Query("current_page") currentPage: Int?,
        @Query("size_noti") sizeNoti: Int?,
        @Query("category_notification_id") categoryNotificationID: Int?
    ): Single<ObjectNotifications>

    /**
     * Objects the user follows, with only the token.
     */
    @GET("list-object-follow")
    fun getListObjectFollow(@Header("Authorization") token: String?): Single<ListObjectFollow>

    /**
     * Personal consumption entries of one vin.
     */
    @GET("list-personal-consumption")
    fun getListPersonalConsumption(
        @Header("Authorization") token: String?,
        @Query("vin") vin: String?
    ): Single<ResponseData<List<PersonalConsumption>>>

    /**
     * Products by vehicle_type, decoded into the productstest ProductResponse imported as
     * TestDriveProductResponse, which keeps it apart from the automobile ProductResponse.
     */
    @GET("list-products")
    fun getListProducts(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("vehicle_type") vehicleType: Int?
    ): Single<TestDriveProductResponse>

    /**
     * Products to compare, by vehicle_type and category_id, with with_model as an Int flag.
     */
    @GET("list-products-compare")
    fun getListProductsCompare(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("vehicle_type") vehicleType: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("with_model") withModel: Int?
    ): Single<ProductCompareResponse>

    /**
     * Promotions filtered by area, dealer_type and type, paged by page and page_size, with
     * optional Float location.
     */
    @GET("list-promotion-filter")
    fun getListPromotionFilter(
        @Header("Authorization") token: String?,
        @Query("id_province") idProvince: Int?,
        @Query("id_district") idDistrict: Int?,
        @Query("dealer_type") dealerType: Int?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("latitude") latitude: Float?,
        @Query("longitude") longitude: Float?,
        @Query("type") type: Int?
    ): Single<ResponseListPromotion>

    /**
     * Followed promotions paged by limit and page, with position queries named lat and lon (not
     * lat and log as in getListMyFollowPromotionNew).
     */
    @GET("list-promotion-follow")
    fun getListPromotionFollow(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("lat") lat: Float?,
        @Query("lon") lon: Float?
    ): Single<ResponseData<DataPromotionCoupons>>

    /**
     * Quick-access FAQs of one id_category.
     */
    @GET("list-quick-access-faq")
    fun getListQuickAccessFaq(
        @Header("Authorization") token: String?,
        @Query("id_category") idCategory: Int?
    ): Single<FaqRespone>

    /**
     * A POST that reads data: the filters travel in the JsonRequestBody body rather than as query
     * parameters.
     */
    @POST("list-ranking")
    fun getListRanking(
        @Header("Authorization") token: String?,
        @Body jsonRequestBody: JsonRequestBody
    ): Single<ResponseData<DataRanking>>

    /**
     * Vario ranking with the same JsonRequestBody body form.
     */
    @POST("list-ranking-vario")
    fun getListRankingVario(
        @Header("Authorization") token: String?,
        @Body jsonRequestBody: JsonRequestBody
    ): Single<ResponseData<VarioDataRanking>>

    /**
     * Regions for the ranking screens, with only the token.
     */
    @GET("list-region")
    fun getListRegion(@Header("Authorization") token: String?): Single<ResponseData<List<RegionItem>>>

    /**
     * Vario regions with only the token.
     */
    @GET("list-region-vario")
    fun getListRegionVario(@Header("Authorization") token: String?): Single<ResponseData<List<VarioRegionItem>>>

    /**
     * Named after its reply type. It un-registers courses listed in ids[], one field per id, so an
     * empty list sends no ids.
     */
    @FormUrlEncoded
    @POST("un-register-course")
    fun ResponseUnCourse(
        @Header("Authorization") token: String?,
        @Field("ids[]") ids: List<Int>?
    ): Single<ResponseUnCourse>

    /**
     * Registration detail for one course code string.
     */
    @GET("list-register-course-detail")
    fun getListRegisterCourseDetail(
        @Header("Authorization") token: String?,
        @Query("code") code: String?
    ): Single<RegisterCourseGetReponse>

    /**
     * Service bookings of a vin, paged by an offset rather than a page number.
     */
    @GET("list-service-booking")
    fun getListServiceBooking(
        @Header("Authorization") token: String?,
        @Query("vin") vin: String?,
        @Query("offset") offset: Int?
    ): Single<ServiceBookingResponse>

    /**
     * Time slots of one course_code.
     */
    @GET("list-time-course")
    fun getListTimeCourse(
        @Header("Authorization") token: String?,
        @Query("course_code") courseCode: String?
    ): Single<ResponseListTimeCourse>

    /**
     * Safety time slots keyed by p_id.
     */
    @GET("list-time-safety")
    fun getListTimeSafety(@Header("Authorization") token: String?, @Query("p_id") pId: Int?): Single<ResponseSafetyListTime>

    /**
     * TOM entries of a vin, sorted by the column and sort text and paged by current_page and
     * item_count. date_of_birth_remind is an optional string.
     */
    @GET("list-tom")
    fun getListTom(
        @Header("Authorization") token: String?,
        @Query("vin") vin: String?,
        @Query("column") column: String?,
        @Query("sort") sort: String?,
        @Query("current_page") currentPage: Int?,
        @Query("item_count") itemCount: Int?,
        @Query("date_of_birth_remind") dateOfBirthRemind: String?
    ): Single<ResponseData<List<TOMModel>>>

    /**
     * Top ranks as a List, with only the token.
     */
    @GET("list-top-rank")
    fun getListTopRank(@Header("Authorization") token: String?): Single<ResponseData<List<TopRankItem>>>

    /**
     * Vario top ranks as a List, with only the token.
     */
    @GET("list-top-rank-vario")
    fun getListTopRankVario(@Header("Authorization") token: String?): Single<ResponseData<List<VarioTopRankItem>>>

    /**
     * Notification category names and types, used alongside getListNotification's
     * category_notification_id.
     */
    @GET("list-type-cate-name-notify")
    fun getListTypeCateNameNotify(@Header("Authorization") token: String?): Single<ResponseData<List<CateNameTypeNotify>>>

    /**
     * Vehicles of one type, paged by page and limit and tagged with version_code.
     */
    @GET("list-vehicle-by-type")
    fun getListVehicleByType(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("type") type: Int?,
        @Query("version_code") versionCode: String?
    ): Single<VehicleResponse>

    /**
     * The user's vehicles paged by page and limit, with the version_code string.
     */
    @GET("list-vehicle-by-user")
    fun getListVehicleByUser(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("version_code") versionCode: String?
    ): Single<VehicleResponse>

    /**
     * Vehicle information with the refresh header and version_code.
     */
    @GET("list-vehicle-information")
    fun getListVehicleInformation(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("version_code") versionCode: String?
    ): Single<VehicelDetailResponse>

    /**
     * Versioned path with the same parameters and reply type as getListVehicleInformation.
     */
    @GET("v2.1.1/list-vehicle-information")
    fun getListVehicleInformationV211(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("version_code") versionCode: String?
    ): Single<VehicelDetailResponse>

    /**
     * Insurance of one vin, decoded into ObjectInsurabce.
     */
    @GET("list-vehicle-insurance")
    fun getListVehicleInsurance(
        @Header("Authorization") token: String?,
        @Query("vin") vin: String?
    ): Single<ObjectInsurabce>

    /**
     * Warranty list for the token, with no other parameters.
     */
    @GET("list-vehicle-warranty")
    fun getListVehicleWarranty(@Header("Authorization") token: String?): Single<DataWanrrantyResponse>

    /**
     * Status of one lucky-draw program by id.
     */
    @GET("luck-draw-status")
    fun getLuckDrawStatus(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<ResponseLuckyDrawStatus>

    /**
     * MIL warning detail of one vin. dismissMILNotification and snoozeMILNotification act on the
     * same warning.
     */
    @GET("mil-warning-detail")
    fun getMILWarningDetail(
        @Header("Authorization") token: String?,
        @Query("vin") vin: String?
    ): Single<ResponseData<MILWarningDetail>>

    /**
     * Main-screen banners selected by version_code string.
     */
    @GET("main-screen-banner")
    fun getMainScreenBanner(
        @Header("Authorization") token: String?,
        @Query("version_code") versionCode: String?
    ): Single<ResponseData<List<BannerProduct>>>

    /**
     * Safety media library in the ResponseListSafetyDriving wrapper, with only the token.
     */
    @GET("media-safety-library")
    fun getMediaSafetyLibrary(@Header("Authorization") token: String?): Single<ResponseListSafetyDriving>

    /**
     * Member privileges, with only the token.
     */
    @GET("member-privilege")
    fun getMemberPrivilege(@Header("Authorization") token: String?): Single<DataReponsePrivilege>

    /**
     * All members for a club's report by club_id. filterMemberClubReport narrows the same list by
     * text.
     */
    @GET("members-club-report")
    fun getMembersClubReport(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?
    ): Single<ResponseData<List<MemberClubReport>>>

    /**
     * Vario members for a club report by club_id.
     */
    @GET("members-club-vario-report")
    fun getMembersClubVarioReport(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?
    ): Single<ResponseData<List<MemberClubVarioReport>>>

    /**
     * Dealers by vehicle_type with optional lat and lon, paged by page and limit.
     */
    @GET("my-dealer-am")
    fun getMyDealerAM(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("vehicle_type") vehicleType: Int?,
        @Query("lat") lat: Float?,
        @Query("lon") lon: Float?,
        @Query("limit") limit: Int?
    ): Single<DealerResponse2>

    /**
     * A List of Message for one message_id.
     */
    @GET("my-message-by-id")
    fun getMyMessageById(
        @Header("Authorization") token: String?,
        @Query("message_id") messageId: Int?
    ): Single<ResponseData<List<Message>>>

    /**
     * Short survey of a news item. submitSurveyNews posts its answers.
     */
    @GET("news-small-survey")
    fun getNewsSmallSurvey(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<ObjectSurveySmall>

    /**
     * Sends no Authorization header, only the uuid query, so it can run before sign-in.
     */
    @GET("on-off-push-appflyer")
    fun getOnOffPushAppflyer(@Query("uuid") uuid: String?): Single<ResponsePushTracking>

    /**
     * Operational rules, with only the token.
     */
    @GET("operational-rule")
    fun getOperationalRule(@Header("Authorization") token: String?): Single<DataReponseOperationRule>

    /**
     * Organization regions, with only the token.
     */
    @GET("org-region")
    fun getOrgRegion(@Header("Authorization") token: String?): Single<DataReponseRegions>

    /**
     * Vario organization regions, with only the token.
     */
    @GET("org-region-vario")
    fun getOrgRegionVario(@Header("Authorization") token: String?): Single<VarioDataReponseRegions>

    /**
     * Owner manuals under one id as a List.
     */
    @GET("owner-manuals")
    fun getOwnerManuals(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<ResponseData<List<OwnerManual>>>

    /**
     * Popup image for the signed-in token.
     */
    @GET("popup-image")
    fun getPopupImage(@Header("Authorization") token: String?): Single<PopupImageResponse>

    /**
     * Vario popup image for the signed-in token.
     */
    @GET("popup-image-vario")
    fun getPopupImageVario(@Header("Authorization") token: String?): Single<VarioPopupImageResponse>

    /**
     * Price and color tab of one automobile product by id_product and tab.
     */
    @GET("price-and-color-automobile")
    fun getPriceAndColorAutomobile(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("id_product") idProduct: Int?,
        @Query("tab") tab: Int?
    ): Single<PriceColorAutomobile>

    /**
     * General tab of a motorcycle by id and tab.
     */
    @GET("produc-detai-moto-general")
    fun getProducDetaiMotoGeneral(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("id") id: Int?,
        @Query("tab") tab: Int?
    ): Single<ObjectMotocycleGeneral>

    /**
     * Versioned call that keys by product_id instead of id and has no is_pull_refresh header.
     */
    @GET("v2.1.1/produc-detai-moto-general")
    fun getProducDetaiMotoGeneralV211(
        @Header("Authorization") token: String?,
        @Query("product_id") productId: Int?,
        @Query("tab") tab: Int?
    ): Single<ObjectMotocycleGeneral>

    /**
     * Technical tab of a motorcycle by id and tab.
     */
    @GET("produc-detai-moto-technical")
    fun getProducDetaiMotoTechnical(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("id") id: Int?,
        @Query("tab") tab: Int?
    ): Single<ObjectMotocycleTechnical>

    /**
     * Automobile product categories with the refresh header and token.
     */
    @GET("product-category")
    fun getProductCategory(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?
    ): Single<ProductResponse>

    /**
     * Rating detail by an ro_order string. getRatingService sends the same query and returns the
     * same type from another path.
     */
    @GET("rating-bar-service")
    fun getRatingBarService(
        @Header("Authorization") token: String?,
        @Query("ro_order") roOrder: String?
    ): Single<GetRatingServiceResponse>

    /**
     * Same query and reply type as getRatingBarService; only the path differs.
     */
    @GET("rating-service")
    fun getRatingService(
        @Header("Authorization") token: String?,
        @Query("ro_order") roOrder: String?
    ): Single<GetRatingServiceResponse>

    /**
     * One recall by recall_id.
     */
    @GET("recall-detail")
    fun getRecallDetail(
        @Header("Authorization") token: String?,
        @Query("recall_id") recallID: Int?
    ): Single<RecallDetailResponse>

    /**
     * Withdraws a pending join request through a GET keyed by id_this_club.
     */
    @GET("remove-request-to-club")
    fun getRemoveRequestToClub(
        @Header("Authorization") token: String?,
        @Query("id_this_club") idThisClub: Int?
    ): Single<DataReponseJoinClub>

    /**
     * Vario version of getRemoveRequestToClub.
     */
    @GET("remove-request-to-club-vario")
    fun getRemoveRequestToClubVario(
        @Header("Authorization") token: String?,
        @Query("id_this_club") idThisClub: Int?
    ): Single<VarioDataReponseJoinClub>

    /**
     * Promotions for a dealer on a booking_date given as text.
     */
    @GET("response-promotion")
    fun getResponsePromotion(
        @Header("Authorization") token: String?,
        @Query("dealer_id") dealerId: Int?,
        @Query("booking_date") bookingDate: String?
    ): Single<ResponsePromotion>

    /**
     * A POST mixing a jobtype query with a RequestBody named jobsource. The body goes out
     * unchanged with the media type it was built with.
     */
    @POST("response-type-service")
    fun getResponseTypeService(
        @Header("Authorization") token: String?,
        @Query("jobtype") jobtype: Int?,
        @Body jobsource: RequestBody
    ): Single<ResponseTypeService>

    /**
     * Versioned service-type call whose query is named type and whose body is vinRequest.
     */
    @POST("v2.0.4/response-type-service")
    fun getResponseTypeServiceV204(
        @Header("Authorization") token: String?,
        @Query("type") type: Int?,
        @Body vinRequest: RequestBody
    ): Single<ResponseTypeService>

    /**
     * Results of one quick-access id, paged by limit and page.
     */
    @GET("result-quick-access")
    fun getResultQuickAccess(
        @Header("Authorization") token: String?,
        @Query("access_id") accessId: Int?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Single<SearchRespone>

    /**
     * Progress of one booking by booking_id.
     */
    @GET("service-detail-progress")
    fun getServiceDetailProgress(
        @Header("Authorization") token: String?,
        @Query("booking_id") bookingId: Int?
    ): Single<ReponseDetailServiceProgress>

    /**
     * Same progress data with the current position sent as current_latg and current_long Floats.
     */
    @GET("service-detail-progress-by-lat-lon")
    fun getServiceDetailProgressByLatLon(
        @Header("Authorization") token: String?,
        @Query("booking_id") bookingId: Int?,
        @Query("current_latg") currentLatg: Float?,
        @Query("current_long") currentLong: Float?
    ): Single<ReponseDetailServiceProgress>

    /**
     * Report status keyed by idfor_get_api_detail_club, with an untyped Any payload.
     */
    @GET("status-club-report")
    fun getStatusClubReport(
        @Header("Authorization") token: String?,
        @Query("idfor_get_api_detail_club") idforGetApiDetailClub: Int?
    ): Single<ResponseData<Any>>

    /**
     * Vario report status, also returning an untyped payload.
     */
    @GET("status-club-report-vario")
    fun getStatusClubReportVario(
        @Header("Authorization") token: String?,
        @Query("idfor_get_api_detail_club") idforGetApiDetailClub: Int?
    ): Single<ResponseData<Any>>

    /**
     * Survey intro by the id_survey string.
     */
    @GET("survey")
    fun getSurvey(
        @Header("Authorization") token: String?,
        @Query("id_survey") idSurvey: String?
    ): Single<IntroduceSurvey>

    /**
     * Adds survey_order_id and survey_auto to getSurvey's query. completedSurveyNew later sends
     * these as order_id and survey_auto.
     */
    @GET("survey-new")
    fun getSurveyNew(
        @Header("Authorization") token: String?,
        @Query("id_survey") idSurvey: String?,
        @Query("survey_order_id") surveyOrderId: String?,
        @Query("survey_auto") surveyAuto: String?
    ): Single<IntroduceSurvey>

    /**
     * Returns TOMAddNewModel, the same type addTOM and updateTOM send as their body.
     */
    @GET("tom-detail")
    fun getTOMDetail(
        @Header("Authorization") token: String?,
        @Query("tom_id") tomID: Int?
    ): Single<ResponseData<TOMAddNewModel>>

    /**
     * Winner-league terms for the signed-in token.
     */
    @GET("term-and-condition")
    fun getTermAndCondition(@Header("Authorization") token: String?): Single<TermAndConditionResponse>

    /**
     * Vario terms for the signed-in token.
     */
    @GET("term-and-condition-vario")
    fun getTermAndConditionVario(@Header("Authorization") token: String?): Single<VarioTermAndConditionResponse>

    /**
     * Free slots of a dealer on a date_time string for one hgv_service_type_id.
     */
    @GET("time-slot-dealer")
    fun getTimeSlotDealer(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("date_time") dateTime: String?,
        @Query("x_dealer_id") xDealerID: String?,
        @Query("hgv_service_type_id") hgvServiceTypeId: Int?
    ): Single<ObjectTimeSlot>

    /**
     * Same as getTimeSlotDealer, narrowed to one mechanic_code.
     */
    @GET("time-slot-mechanic")
    fun getTimeSlotMechanic(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("x_dealer_id") xDealerID: String?,
        @Query("date_time") dateTime: String?,
        @Query("hgv_service_type_id") hgvServiceTypeId: Int?,
        @Query("mechanic_code") mechanicCode: Int?
    ): Single<ObjectTimeSlot>

    /**
     * A multipart POST that reads a ranking. vin, the reset and sync date ranges and kilometer are
     * all RequestBody text sent as given.
     */
    @Multipart
    @POST("top100-national-board")
    fun getTop100NationalBoard(
        @Header("Authorization") token: String?,
        @Part("vin") vin: RequestBody?,
        @Part("start_reset_date") startResetDate: RequestBody?,
        @Part("end_reset_date") endResetDate: RequestBody?,
        @Part("start_sync_date") startSyncDate: RequestBody?,
        @Part("end_sync_date") endSyncDate: RequestBody?,
        @Part("kilometer") kilometer: RequestBody?
    ): Single<ResponseData<RankingVehiclesInfo>>

    /**
     * Group-scoped version of getTop100NationalBoard whose parts are prefixed rb_, plus a group_id
     * RequestBody.
     */
    @Multipart
    @POST("top100-national-board-in-group")
    fun getTop100NationalBoardInGroup(
        @Header("Authorization") token: String?,
        @Part("vin") vin: RequestBody?,
        @Part("rb_start_reset_date") rbStartResetDate: RequestBody?,
        @Part("rb_end_reset_date") rbEndResetDate: RequestBody?,
        @Part("rb_start_sync_date") rbStartSyncDate: RequestBody?,
        @Part("rb_end_sync_date") rbEndSyncDate: RequestBody?,
        @Part("rb_kilometer") rbKilometer: RequestBody?,
        @Part("group_id") groupId: RequestBody?
    ): Single<ResponseData<RankingVehiclesInfo>>

    /**
     * One topic by id.
     */
    @GET("topic-detail")
    fun getTopicDetail(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<TopicDetailMotorcycle>

    /**
     * Topics under one id.
     */
    @GET("topics")
    fun getTopics(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<TopicsMotorcycle>

    /**
     * Totals of one owner-manual entry by om_id.
     */
    @GET("total-om")
    fun getTotalOM(
        @Header("Authorization") token: String?,
        @Query("om_id") omID: Int?
    ): Single<ResponseData<TotalOM>>

    /**
     * Unhelpful comment for one FAQ id.
     */
    @GET("unhelpful-comment")
    fun getUnhelpfulComment(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<FaqComment>

    /**
     * Adds each part in mutipleImagesAdd and names images to drop in the image_remove text. A null
     * array sends no new images, so a call can only remove.
     */
    @Multipart
    @POST("up-load-image-gallery")
    fun getUpLoadImageGallery(
        @Header("Authorization") token: String?,
        @Part mutipleImagesAdd: Array<MultipartBody.Part>?,
        @Part("image_remove") imageRemove: RequestBody?,
        @Part("id_this_club") idThisClub: Int?
    ): Single<DataReponseGallery>

    /**
     * Vario version of the gallery upload; images to drop go in a part named del.
     */
    @Multipart
    @POST("up-load-image-gallery-vario")
    fun getUpLoadImageGalleryVario(
        @Header("Authorization") token: String?,
        @Part multipartArray: Array<MultipartBody.Part>?,
        @Part("del") del: RequestBody?,
        @Part("id_this_club") idThisClub: Int?
    ): Single<VarioDataReponseGallery>

    /**
     * Vario banners of one banner_type.
     */
    @GET("vario-banners")
    fun getVarioBanners(
        @Header("Authorization") token: String?,
        @Query("banner_type") bannerType: Int?
    ): Single<ResponseData<VarioBanner>>

    /**
     * Vario club details, decoded into the same ClubDetailsResponse as getClubDetails.
     */
    @GET("vario-club-details")
    fun getVarioClubDetails(
        @Header("Authorization") token: String?,
        @Query("club_id") clubId: Int?
    ): Single<ClubDetailsResponse>

    /**
     * One Vario event by id.
     */
    @GET("vario-detail-event")
    fun getVarioDetailEvent(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<ResponseData<VarioDetailEvent>>

    /**
     * One Vario news item by id.
     */
    @GET("vario-detail-news")
    fun getVarioDetailNews(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<ResponseData<VarioDetailNews>>

    /**
     * Vario events paged by page and page_size.
     */
    @GET("vario-events")
    fun getVarioEvents(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<ResponseData<VarioEventsData>>

    /**
     * Vario home page detail, with only the token.
     */
    @GET("vario-home-page-detail")
    fun getVarioHomePageDetail(@Header("Authorization") token: String?): Single<VarioHomePageDetailResponse>

    /**
     * Vario member privileges, with only the token.
     */
    @GET("vario-member-privilege")
    fun getVarioMemberPrivilege(@Header("Authorization") token: String?): Single<VarioDataReponsePrivilege>

    /**
     * Vario news paged by current_page and page_size.
     */
    @GET("vario-news")
    fun getVarioNews(
        @Header("Authorization") token: String?,
        @Query("current_page") currentPage: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<ResponseData<VarioNewsData>>

    /**
     * Vario operational rules, with only the token.
     */
    @GET("vario-operational-rule")
    fun getVarioOperationalRule(@Header("Authorization") token: String?): Single<VarioDataReponseOperationRule>

    /**
     * Vario slides of one slide_type.
     */
    @GET("vario-slide")
    fun getVarioSlide(
        @Header("Authorization") token: String?,
        @Query("slide_type") slideType: Int?
    ): Single<ResponseData<List<VarioSlide>>>

    /**
     * Body styles of one vehicle type id. registerVehicleInfoOtherBrand sends the chosen
     * body_style.
     */
    @GET("vehicle-body-stype")
    fun getVehicleBodyStype(
        @Header("Authorization") token: String?,
        @Query("type_id") typeId: Int?
    ): Single<VehicleType>

    /**
     * Vehicles for cost estimates, decoded into the estimate-cost VehicleResponse imported as
     * EstimateCostVehicleResponse.
     */
    @GET("vehicle-estimate-cost")
    fun getVehicleEstimateCost(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("vehicle_type") vehicleType: Int?
    ): Single<EstimateCostVehicleResponse>

    /**
     * Warranty info by vehicle_type.
     */
    @GET("warranty")
    fun getWarranty(
        @Header("is_pull_refresh") isPullRefresh: Boolean?,
        @Header("Authorization") token: String?,
        @Query("vehicle_type") vehicleType: Int?
    ): Single<WarrantyResponse>

    /**
     * Warranty extension detail of one vin.
     */
    @GET("warranty-detail")
    fun getWarrantyDetail(
        @Header("Authorization") token: String?,
        @Query("vin") vin: String?
    ): Single<WarrantyExtensionDetailResponse>

    /**
     * Winner-league banners of one banner_type.
     */
    @GET("winner-banners")
    fun getWinnerBanners(
        @Header("Authorization") token: String?,
        @Query("banner_type") bannerType: Int?
    ): Single<ResponseData<Banner>>

    /**
     * One winner-league event by id.
     */
    @GET("wl-detail-event")
    fun getWlDetailEvent(@Header("Authorization") token: String?, @Query("id") id: Int?): Single<ResponseData<WlDetailEvent>>

    /**
     * One winner-league news item, keyed by news_id rather than id.
     */
    @GET("wl-detail-news")
    fun getWlDetailNews(
        @Header("Authorization") token: String?,
        @Query("news_id") newsId: Int?
    ): Single<ResponseData<WlDetailNews>>

    /**
     * Winner-league events paged by page and page_size.
     */
    @GET("wl-events")
    fun getWlEvents(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<ResponseData<WlEventsData>>

    /**
     * Winner-league news paged by page and page_size.
     */
    @GET("wl-news")
    fun getWlNews(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<ResponseData<WlNewsData>>

    /**
     * Posts a join request with club_id and a free reason.
     */
    @FormUrlEncoded
    @POST("join-club")
    fun joinClub(
        @Header("Authorization") token: String?,
        @Field("club_id") clubId: Int?,
        @Field("reason") reason: String?
    ): Single<JoinClubResponse>

    /**
     * Vario version of joinClub with the same fields.
     */
    @FormUrlEncoded
    @POST("join-club-vario")
    fun joinClubVario(
        @Header("Authorization") token: String?,
        @Field("club_id") clubId: Int?,
        @Field("reason") reason: String?
    ): Single<VarioJoinClubResponse>

    /**
     * Leaves group admin. group_id is an Int part through the converter, while vin and user id are
     * RequestBody text.
     */
    @Multipart
    @POST("leave-admin-group")
    fun leaveAdminGroup(
        @Header("Authorization") token: String?,
        @Part("group_id") groupId: Int?,
        @Part("rb_vin") rbVin: RequestBody?,
        @Part("rb_user_id") rbUserId: RequestBody?
    ): Single<Response>

    /**
     * Likes a gallery with name, gallery_id and a type string. The reply payload is a Boolean.
     */
    @FormUrlEncoded
    @POST("like-gallery")
    fun likeGallery(
        @Header("Authorization") token: String?,
        @Field("name") name: String?,
        @Field("gallery_id") galleryId: Int?,
        @Field("type") type: String?
    ): Single<ResponseData<Boolean>>

    /**
     * Vario version of likeGallery with the same fields.
     */
    @FormUrlEncoded
    @POST("like-gallery-vario")
    fun likeGalleryVario(
        @Header("Authorization") token: String?,
        @Field("name") name: String?,
        @Field("gallery_id") galleryId: Int?,
        @Field("type") type: String?
    ): Single<ResponseData<Boolean>>

    /**
     * Extracts invoice data from one image. nonce and count are String and Int parts converted by
     * the registered converter.
     */
    @Multipart
    @POST("invoice-extraction")
    fun invoiceExtraction(
        @Header("Authorization") token: String?,
        @Part("nonce") nonce: String?,
        @Part("count") count: Int?,
        @Part image: MultipartBody.Part?
    ): Single<InvoiceExtractionResponse>

    /**
     * Likes an owner-manual entry by om_id and returns the Like model.
     */
    @FormUrlEncoded
    @POST("like-om")
    fun likeOM(
        @Header("Authorization") token: String?,
        @Field("om_id") omID: Int?
    ): Single<ResponseData<Like>>

    /**
     * A POST with no body that only carries the token. It returns the chat sender info used before
     * the other chat-bot calls.
     */
    @POST("login-chat-bot")
    fun loginChatBot(@Header("Authorization") token: String?): Single<SenderResponse>

    /**
     * Same shape as invoiceExtraction, with an rsa_string part in place of nonce.
     */
    @Multipart
    @POST("mc-reg-extraction")
    fun mcRegExtraction(
        @Header("Authorization") token: String?,
        @Part("rsa_string") rsaString: String?,
        @Part("count") count: Int?,
        @Part image: MultipartBody.Part?
    ): Single<InvoiceExtractionResponse>

    /**
     * Lists OTA firmware for a vin, phone_number and model_service_code.
     */
    @FormUrlEncoded
    @POST("ota-firmware-update")
    fun otaFirmwareUpdate(
        @Header("Authorization") token: String?,
        @Field("vin") vin: String?,
        @Field("phone_number") phoneNumber: String?,
        @Field("model_service_code") modelServiceCode: String?
    ): Single<ResponseData<List<OTAFirmware>>>

    /**
     * Posts a free-text comment on an unhelpful FAQ.
     */
    @FormUrlEncoded
    @POST("push-comment-unhelpful")
    fun pushCommentUnhelpful(
        @Header("Authorization") token: String?,
        @Field("id") id: Int?,
        @Field("comment_str") commentStr: String?
    ): Single<Unhelpful>

    /**
     * Marks one FAQ helpful by id.
     */
    @FormUrlEncoded
    @POST("push-helpful")
    fun pushHelpful(@Header("Authorization") token: String?, @Field("id") id: Int?): Single<Helpful>

    /**
     * Likes a media post by id_post. Like the unlike call, it replies with ObjectUnlike.
     */
    @FormUrlEncoded
    @POST("push-like-media")
    fun pushLikeMedia(
        @Header("Authorization") token: String?,
        @Field("id_post") idPost: Int?
    ): Single<ObjectUnlike>

    /**
     * Likes a news item by id_news.
     */
    @FormUrlEncoded
    @POST("push-like-news")
    fun pushLikeNews(
        @Header("Authorization") token: String?,
        @Field("id_news") idNews: Int?
    ): Single<ObjectLike>

    /**
     * Likes a topic by id.
     */
    @FormUrlEncoded
    @POST("push-like-topic")
    fun pushLikeTopic(@Header("Authorization") token: String?, @Field("id") id: Int?): Single<LikeTopic>

    /**
     * Removes a like from a media post by id_post.
     */
    @FormUrlEncoded
    @POST("push-un-like-media")
    fun pushUnLikeMedia(
        @Header("Authorization") token: String?,
        @Field("id_post") idPost: Int?
    ): Single<ObjectUnlike>

    /**
     * Removes a like from a news item by id_news.
     */
    @FormUrlEncoded
    @POST("push-un-like-news")
    fun pushUnLikeNews(
        @Header("Authorization") token: String?,
        @Field("id_news") idNews: Int?
    ): Single<ObjectUnlike>

    /**
     * Removes a like from a topic by id.
     */
    @FormUrlEncoded
    @POST("push-un-like-topic")
    fun pushUnLikeTopic(@Header("Authorization") token: String?, @Field("id") id: Int?): Single<UnlikeTopic>

    /**
     * Marks one FAQ unhelpful by id.
     */
    @FormUrlEncoded
    @POST("push-unhelpful")
    fun pushUnhelpful(@Header("Authorization") token: String?, @Field("id") id: Int?): Single<Unhelpful>

    /**
     * Sends a Rate object as the converted body. ratingBotFeedback posts the same type to another
     * path.
     */
    @POST("rating-agent-feedback")
    fun ratingAgentFeedback(
        @Header("Authorization") token: String?,
        @Body rate: Rate
    ): Single<RateAgentResponse>

    /**
     * Bot feedback with the same Rate body as ratingAgentFeedback.
     */
    @POST("rating-bot-feedback")
    fun ratingBotFeedback(
        @Header("Authorization") token: String?,
        @Body rate: Rate
    ): Single<RateBotResponse>

    /**
     * Rates a product with an Int rating.
     */
    @FormUrlEncoded
    @POST("rating-product-detail")
    fun ratingProductDetail(
        @Header("Authorization") token: String?,
        @Field("product_id") productId: Int?,
        @Field("rating") rating: Int?
    ): Single<ObjectRating>

    /**
     * Marks notifications read from a caller-built RequestBody, sent unchanged.
     */
    @POST("read-notication")
    fun readNotication(@Header("Authorization") token: String?, @Body body: RequestBody): Single<ReadNotification>

    /**
     * Marks all notifications read with no body.
     */
    @POST("read-notication-all")
    fun readNoticationAll(@Header("Authorization") token: String?): Single<ReadNotification>

    /**
     * Marks notifications read by id from a caller-built body.
     */
    @POST("read-notifys-by-id")
    fun readNotifysByID(@Header("Authorization") token: String?, @Body body: RequestBody): Single<Response>

    /**
     * Registers for an AT event with profile fields. profile_change[] repeats per changed field
     * name, so an empty list sends none.
     */
    @FormUrlEncoded
    @POST("register-event-at")
    fun registerEventAT(
        @Header("Authorization") token: String?,
        @Field("name") name: String?,
        @Field("phone_number") phoneNumber: String?,
        @Field("type_general") typeGeneral: Int?,
        @Field("date_of_birth_format") dateOfBirthFormat: String?,
        @Field("email") email: String?,
        @Field("career_id") careerId: Int?,
        @Field("id_number") idNumber: String?,
        @Field("province_id") provinceId: Int?,
        @Field("district_id") districtId: Int?,
        @Field("address") address: String?,
        @Field("event_id") eventId: Int?,
        @Field("dealer_id") dealerId: String?,
        @Field("profile_change[]") profileChange: List<String>?
    ): Single<ResponseData<CheckInATResponse>>

    /**
     * Registers insurance from a prebuilt RequestBody.
     */
    @POST("register-insurance")
    fun registerInsurance(@Header("Authorization") token: String?, @Body body: RequestBody): Single<ObjectRegisterInsurance>

    /**
     * Registers for Vario with name, gender, district, dob and address fields.
     */
    @FormUrlEncoded
    @POST("register-vario")
    fun registerVario(
        @Header("Authorization") token: String?,
        @Field("name") name: String?,
        @Field("gender_id") genderId: Int?,
        @Field("district_id") districtId: Int?,
        @Field("dob") dob: String?,
        @Field("address") address: String?
    ): Single<VarioRegisterResponse>

    /**
     * Registers a vehicle. The vin, name and plate are RequestBody text, the flags are Int parts,
     * and the image is optional.
     */
    @Multipart
    @POST("register-vehicle-info-new")
    fun registerVehicleInfoNew(
        @Header("Authorization") token: String?,
        @Part("vin_type") vinType: RequestBody?,
        @Part("name_type") nameType: RequestBody?,
        @Part("plate_number_type") plateNumberType: RequestBody?,
        @Part("vehicle_type") vehicleType: Int?,
        @Part("is_connected") isConnected: Int?,
        @Part("is_honda") isHonda: Int?,
        @Part partImage: MultipartBody.Part?
    ): Single<VehicleResponse>

    /**
     * Registers another brand's vehicle. It adds vehicle_brand_name as a converted String part,
     * plus model, color and body_style.
     */
    @Multipart
    @POST("register-vehicle-info-other-brand")
    fun registerVehicleInfoOtherBrand(
        @Header("Authorization") token: String?,
        @Part("vin_type") vinType: RequestBody?,
        @Part("name_type") nameType: RequestBody?,
        @Part("plate_number_type") plateNumberType: RequestBody?,
        @Part("vehicle_type") vehicleType: Int?,
        @Part("is_connected") isConnected: Int?,
        @Part("is_honda") isHonda: Int?,
        @Part("vehicle_brand_name") vehicleBrandName: String?,
        @Part("v_model_type") vModelType: RequestBody?,
        @Part("v_color_type") vColorType: RequestBody?,
        @Part("body_style") bodyStyle: Int?,
        @Part partImage: MultipartBody.Part?
    ): Single<VehicleResponse>

    /**
     * Registers for the winner league with identity and referral fields.
     */
    @FormUrlEncoded
    @POST("register-wl")
    fun registerWL(
        @Header("Authorization") token: String?,
        @Field("full_name") fullName: String?,
        @Field("province_id") provinceId: Int?,
        @Field("district_id") districtId: Int?,
        @Field("identity_card") identityCard: String?,
        @Field("referred_code") referredCode: String?
    ): Single<RegisterResponse>

    /**
     * Rejects club requests; customers[] repeats per id.
     */
    @FormUrlEncoded
    @POST("reject-customer-club")
    fun rejectCustomerClub(
        @Header("Authorization") token: String?,
        @Field("club_id") clubId: Int?,
        @Field("customers[]") customers: List<Int>?
    ): Single<ApproveRejectDeleteCustomerResponse>

    /**
     * Vario reject, using the customer_id[] field.
     */
    @FormUrlEncoded
    @POST("reject-customer-club-vario")
    fun rejectCustomerClubVario(
        @Header("Authorization") token: String?,
        @Field("club_id") clubId: Int?,
        @Field("customer_id[]") customerId: List<Int>?
    ): Single<VarioApproveRejectDeleteCustomerResponse>

    /**
     * The vin is wrapped as the whole request body rather than sent as a field.
     */
    @POST("remove-all-parking-history")
    fun removeAllParkingHistory(@Header("Authorization") token: String?, @Body vin: RequestBody): Single<Response>

    /**
     * Removes club members; customers[] repeats per id.
     */
    @FormUrlEncoded
    @POST("remove-members")
    fun removeMembers(
        @Header("Authorization") token: String?,
        @Field("club_id") clubId: Int?,
        @Field("customers[]") customers: List<Int>?
    ): Single<ApproveRejectDeleteCustomerResponse>

    /**
     * Same path as the overload above but with a different field set: remove_vinlist[] per VIN,
     * the group id and owner_vin.
     */
    @FormUrlEncoded
    @POST("remove-members")
    fun removeMembers(
        @Header("Authorization") token: String?,
        @Field("remove_vinlist[]") removeVINList: List<String>?,
        @Field("id") id: Int?,
        @Field("owner_vin") ownerVin: String?
    ): Single<Response>

    /** Adds the vehicle scanned from a member's QR code to a riding group: ScanQrCodeActivity. */
    @FormUrlEncoded
    @POST("add-member")
    fun addMember(
        @Header("Authorization") token: String?,
        @Field("id") id: Int?,
        @Field("vin") vin: String?,
        @Field("owner_vin") ownerVin: String?
    ): Single<Response>

    /**
     * Vario member removal, using the customer_id[] field.
     */
    @FormUrlEncoded
    @POST("remove-members-vario")
    fun removeMembersVario(
        @Header("Authorization") token: String?,
        @Field("club_id") clubId: Int?,
        @Field("customer_id[]") customerId: List<Int>?
    ): Single<VarioApproveRejectDeleteCustomerResponse>

    /**
     * Removes messages listed in ids[] and returns the updated MessageData.
     */
    @FormUrlEncoded
    @POST("remove-messages")
    fun removeMessages(
        @Header("Authorization") token: String?,
        @Field("ids[]") ids: List<Int>?
    ): Single<ResponseData<MessageData>>

    /**
     * Removes notifications by id from a caller-built body.
     */
    @POST("remove-notifys-by-id")
    fun removeNotifysByID(@Header("Authorization") token: String?, @Body body: RequestBody): Single<Response>

    /**
     * Removes one parking record given vin and id as text parts.
     */
    @Multipart
    @POST("remove-parking-history")
    fun removeParkingHistory(
        @Header("Authorization") token: String?,
        @Part("vin") vin: RequestBody?,
        @Part("id") id: RequestBody?
    ): Single<Response>

    /**
     * Removes the surveys listed in list_id[].
     */
    @FormUrlEncoded
    @POST("remove-survey")
    fun removeSurvey(
        @Header("Authorization") token: String?,
        @Field("list_id[]") listId: List<Int>?
    ): Single<Response>

    /**
     * Requests a cost estimate. cost is an Int and price a String.
     */
    @FormUrlEncoded
    @POST("request-estimate-cost")
    fun requestEstimateCost(
        @Header("Authorization") token: String?,
        @Field("id_province") idProvince: Int?,
        @Field("id_vehicle") idVehicle: Int?,
        @Field("cost") cost: Int?,
        @Field("price") price: String?
    ): Single<EstimateCostResponse>

    /**
     * Follows a dealer with an Int dealer_id and status. Unlike followDealer, a non-2xx status
     * raises an error here.
     */
    @FormUrlEncoded
    @POST("request-follow-dealer")
    fun requestFollowDealer(
        @Header("Authorization") token: String?,
        @Field("dealer_id") dealerId: Int?,
        @Field("status") status: Int?
    ): Single<ResponseData<Any>>

    /**
     * Likes a product color by product, color and model ids.
     */
    @FormUrlEncoded
    @POST("request-like-color")
    fun requestLikeColor(
        @Header("Authorization") token: String?,
        @Field("id_product") idProduct: Int?,
        @Field("color_id") colorId: Int?,
        @Field("model_id") modelId: Int?
    ): Single<LikeColorResponse>

    /**
     * Unlikes a color with the same fields as requestLikeColor.
     */
    @FormUrlEncoded
    @POST("request-unlike-color")
    fun requestUnlikeColor(
        @Header("Authorization") token: String?,
        @Field("id_product") idProduct: Int?,
        @Field("color_id") colorId: Int?,
        @Field("model_id") modelId: Int?
    ): Single<LikeColorResponse>

    /**
     * Assigns a dealer, given as a String id, to a voucher.
     */
    @FormUrlEncoded
    @POST("select-dealer")
    fun selectDealer(
        @Header("Authorization") token: String?,
        @Field("voucher_id") voucherId: Int?,
        @Field("dealer_id") dealerId: String?
    ): Single<ResponseNoData>

    /**
     * Sends an event action with an action_type code.
     */
    @FormUrlEncoded
    @POST("send-action-event")
    fun sendActionEvent(
        @Header("Authorization") token: String?,
        @Field("id") id: Int?,
        @Field("action") action: Int?,
        @Field("action_type") actionType: Int?
    ): Single<ActionEvent>

    /**
     * Posts comment text on an owner-manual entry.
     */
    @FormUrlEncoded
    @POST("send-comment")
    fun sendComment(
        @Header("Authorization") token: String?,
        @Field("om_id") omID: Int?,
        @Field("content") content: String?
    ): Single<Response>

    /**
     * Submits a warranty request to a dealer with a type_dealer code.
     */
    @FormUrlEncoded
    @POST("send-request-submit-warranty")
    fun sendRequestSubmitWarranty(
        @Header("Authorization") token: String?,
        @Field("id") id: String?,
        @Field("dealer_id") dealerId: String?,
        @Field("type_dealer") typeDealer: Int?
    ): Single<ResponseSubmit>

    /**
     * Requests a test drive with personal fields.
     */
    @FormUrlEncoded
    @POST("send-request-test-drive")
    fun sendRequestTestDrive(
        @Header("Authorization") token: String?,
        @Field("name") name: String?,
        @Field("age") age: Int?,
        @Field("id") id: Int?,
        @Field("dealer_id") dealerId: String?,
        @Field("phone") phone: String?,
        @Field("gender") gender: Int?,
        @Field("address") address: String?
    ): Single<SendRequestTestDrive>

    /**
     * Versioned test-drive request. Its token parameter is named mTypeFullAccessToken, and
     * optional_field[] repeats per value.
     */
    @FormUrlEncoded
    @POST("v2.1.3/send-request-test-drive")
    fun sendRequestTestDriveV213(
        @Header("Authorization") mTypeFullAccessToken: String?,
        @Field("account") account: String?,
        @Field("age") age: Int?,
        @Field("product_id") productID: Int?,
        @Field("dealer_code") dealerCode: String?,
        @Field("phone") phone: String?,
        @Field("gender") gender: Int?,
        @Field("address_delivery") addressDelivery: String?,
        @Field("province_id") provinceId: Int?,
        @Field("district_id") districtId: Int?,
        @Field("date_of_birth") dateOfBirth: String?,
        @Field("address") address: String?,
        @Field("optional_field[]") optionalField: List<String>?
    ): Single<SendRequestTestDrive>

    /**
     * Sets the ign_setting_time of a vin.
     */
    @FormUrlEncoded
    @POST("setting-time-ig")
    fun settingTimeIG(
        @Header("Authorization") token: String?,
        @Field("vin") vin: String?,
        @Field("ign_setting_time") ignSettingTime: Int?
    ): Single<Response>

    /**
     * Same parts as dismissMILNotification, posted to the snooze path.
     */
    @Multipart
    @POST("snooze-mil-notification")
    fun snoozeMILNotification(
        @Header("Authorization") token: String?,
        @Part("rb_vin") rbVin: RequestBody?,
        @Part("rb_id") rbId: RequestBody?,
        @Part("rb_scenario") rbScenario: RequestBody?,
        @Part("rb_dealer_id") rbDealerId: RequestBody?
    ): Single<Response>

    /**
     * Sends the vehicle order as a caller-built body and returns the vehicle list type.
     */
    @POST("sort-vehicle")
    fun sortVehicle(@Header("Authorization") token: String?, @Body body: RequestBody): Single<VehicleResponse>

    /**
     * Accepts a booking by id. The reply reuses ObjectRegisterInsurance.
     */
    @FormUrlEncoded
    @POST("submit-accept-booking")
    fun submitAcceptBooking(@Header("Authorization") token: String?, @Field("id") id: Int?): Single<ObjectRegisterInsurance>

    /**
     * Posts arising-service answers in a prebuilt body, with the same reply type as
     * submitAcceptBooking.
     */
    @POST("submit-arising-booking-service")
    fun submitArisingBookingService(
        @Header("Authorization") token: String?,
        @Body newBody: RequestBody
    ): Single<ObjectRegisterInsurance>

    /**
     * Cancels a booking with a reason id and a description.
     */
    @Multipart
    @POST("submit-booking-dialog")
    fun submitBookingDialog(
        @Header("Authorization") token: String?,
        @Part("cancel_reason_id") cancelReasonId: Int?,
        @Part("booking_id") bookingId: Int?,
        @Part("description") description: RequestBody?
    ): Single<SubmitBookingResponse>

    /**
     * Books a service. service_type, job_service_type and recall_id are Lists, so Retrofit adds
     * one same-named part per element ([1, 4] gives two service_type parts). The images and the
     * video are optional.
     */
    @Multipart
    @POST("submit-booking-service-image")
    fun submitBookingServiceImage(
        @Header("Authorization") token: String?,
        @Part("vin") vin: RequestBody?,
        @Part("package_service") packageService: RequestBody?,
        @Part("mil_codebody") milCodebody: RequestBody?,
        @Part("dealer_code") dealerCode: RequestBody?,
        @Part("dealer_name") dealerName: RequestBody?,
        @Part("start_timeslot") startTimeslot: RequestBody?,
        @Part("end_timeslot") endTimeslot: RequestBody?,
        @Part("service_type") serviceType: List<Int>?,
        @Part("job_service_type") jobServiceType: List<Int>?,
        @Part("recall_id") recallId: List<Int>?,
        @Part("vehicle_type") vehicleType: Int?,
        @Part("booking_date") bookingDate: RequestBody?,
        @Part("emp_id") empId: Int?,
        @Part("emp_name") empName: RequestBody?,
        @Part("promotion_name") promotionName: RequestBody?,
        @Part("promotion_id") promotionId: Int?,
        @Part("voucher_id") voucherId: RequestBody?,
        @Part("voucher_id_dealer") voucherIdDealer: RequestBody?,
        @Part("booking_note") bookingNote: RequestBody?,
        @Part("plate_number") plateNumber: RequestBody?,
        @Part imageVehicles: Array<MultipartBody.Part>?,
        @Part bodyVideo: MultipartBody.Part?,
        @Part("tracking_spare_part") trackingSparePart: RequestBody?
    ): Single<SubmitBooking>

    /**
     * Follows a product with age, gender and province fields.
     */
    @FormUrlEncoded
    @POST("submit-follow")
    fun submitFollow(
        @Header("Authorization") token: String?,
        @Field("product_id") productId: Int?,
        @Field("age_data") ageData: Int?,
        @Field("gender_data") genderData: String?,
        @Field("province") province: Int?
    ): Single<FollowBrandInformation>

    /**
     * Filters products by category[], color[] and origin[] lists, plus a price range given as
     * strings and paging.
     */
    @FormUrlEncoded
    @POST("submit-products-filter")
    fun submitProductsFilter(
        @Header("Authorization") token: String?,
        @Field("vehicle_type") vehicleType: Int?,
        @Field("category_id[]") categoryId: List<Int>?,
        @Field("price_from_slider_range") priceFromSliderRange: String?,
        @Field("price_to_slider_range") priceToSliderRange: String?,
        @Field("color[]") color: List<Int>?,
        @Field("origin[]") origin: List<Int>?,
        @Field("size") size: Int?,
        @Field("page") page: Int?
    ): Single<ProductsListResponse>

    /**
     * Rates a service. The Int lists become one same-named part per element, and the add and
     * remove images are separate part arrays.
     */
    @Multipart
    @POST("submit-rating")
    fun submitRating(
        @Header("Authorization") token: String?,
        @Part("ro_order") roOrder: RequestBody?,
        @Part("booking_id") bookingId: String?,
        @Part("rate_mechanic") rateMechanic: Int?,
        @Part("list_rate_mechanic") listRateMechanic: List<Int>?,
        @Part("rate_service") rateService: Int?,
        @Part("list_rate_service") listRateService: List<Int>?,
        @Part("add_description") addDescription: RequestBody?,
        @Part addImage: Array<MultipartBody.Part>?,
        @Part removeImage: Array<MultipartBody.Part>?
    ): Single<ObjectRatingService>

    /**
     * Rates the mechanic and the service separately. Each has its own note, Int list and image
     * arrays to upload and remove.
     */
    @Multipart
    @POST("submit-rating-service")
    fun submitRatingService(
        @Header("Authorization") token: String?,
        @Part("ro_code_param") roCodeParam: RequestBody?,
        @Part("rate_mechanic") rateMechanic: Int?,
        @Part("list_rate_mechanic") listRateMechanic: List<Int>?,
        @Part removeMechanicImage: Array<MultipartBody.Part>?,
        @Part("mechanic_note") mechanicNote: RequestBody?,
        @Part uploadImgMechanic: Array<MultipartBody.Part>?,
        @Part("rate_service") rateService: Int?,
        @Part("list_rate_service") listRateService: List<Int>?,
        @Part("service_note") serviceNote: RequestBody?,
        @Part uploadImgService: Array<MultipartBody.Part>?,
        @Part removeServiceImage: Array<MultipartBody.Part>?
    ): Single<ObjectRatingService>

    /**
     * Registers for a course. The identity, health and certificate images are separate part
     * arrays, and profileChange is also a part array.
     */
    @Multipart
    @POST("v2.1.3/submit-register-course")
    fun submitRegisterCourseV213(
        @Header("Authorization") token: String?,
        @Part("customer_id") customerId: Int?,
        @Part profileChange: Array<MultipartBody.Part>?,
        @Part("customer_name") customerName: RequestBody?,
        @Part("customer_phone") customerPhone: RequestBody?,
        @Part("date_of_birth") dateOfBirth: RequestBody?,
        @Part("identify") identify: RequestBody?,
        @Part("gender") gender: Int?,
        @Part("address") address: RequestBody?,
        @Part("course_code") courseCode: RequestBody?,
        @Part("city_id") cityId: Int?,
        @Part("district_id") districtId: Int?,
        @Part("course_time_id") courseTimeId: Int?,
        @Part("course_name") courseName: RequestBody?,
        @Part imgMultipathIdentify: Array<MultipartBody.Part>?,
        @Part imgMultipathHealth: Array<MultipartBody.Part>?,
        @Part imgMultipathCert: Array<MultipartBody.Part>?
    ): Single<RegisterCourseResponse>

    /**
     * Posts an event's short-survey answers as a prebuilt body.
     */
    @POST("submit-survey-event")
    fun submitSurveyEvent(@Header("Authorization") token: String?, @Body body: RequestBody): Single<ObjectSubmitSurveySmall>

    /**
     * Posts a news item's short-survey answers as a prebuilt body.
     */
    @POST("submit-survey-news")
    fun submitSurveyNews(@Header("Authorization") token: String?, @Body body: RequestBody): Single<ObjectSubmitSurveySmall>

    /**
     * Updates a booking. The List parts repeat per element, the images can be added and removed,
     * and is_remove_video is an Int flag next to the optional video part.
     */
    @Multipart
    @POST("submit-update-booking")
    fun submitUpdateBooking(
        @Header("Authorization") token: String?,
        @Part("booking_id") bookingId: Int?,
        @Part("package_service") packageService: Int?,
        @Part("dealer_id") dealerId: RequestBody?,
        @Part("dealer_name") dealerName: RequestBody?,
        @Part("emp_id") empID: Int?,
        @Part("emp_name") empName: String?,
        @Part("repai_time") repaiTime: Float?,
        @Part("body") body: RequestBody?,
        @Part("time_start") timeStart: RequestBody?,
        @Part("time_finish") timeFinish: RequestBody?,
        @Part("job_service_type_ids") jobServiceTypeIds: List<Int>?,
        @Part("promotion_name") promotionName: String?,
        @Part("promotion_id") promotionId: Int?,
        @Part("voucher_id") voucherId: RequestBody?,
        @Part("fdms_voucher_id") fdmsVoucherId: RequestBody?,
        @Part("addition_info") additionInfo: RequestBody?,
        @Part("service_types") serviceTypes: List<Int>?,
        @Part imageParts: Array<MultipartBody.Part>?,
        @Part removeImageParts: Array<MultipartBody.Part>?,
        @Part("vehicle_type") vehicleType: Int?,
        @Part multipartVideoPart: MultipartBody.Part?,
        @Part("is_remove_video") isRemoveVideo: Int?
    ): Single<Response>

    /**
     * Support variant of activeWarrantyByOcr. It adds frame_number and sends invoice_date instead
     * of date.
     */
    @Multipart
    @POST("support-active-warranty-by-ocr")
    fun supportActiveWarrantyByOcr(
        @Header("Authorization") token: String?,
        @Part("request_key") requestKey: String?,
        @Part("user") user: RequestBody?,
        @Part("vin") vin: RequestBody?,
        @Part("frame_number") frameNumber: RequestBody?,
        @Part("document_type") documentType: Int?,
        @Part("invoice_date") invoiceDate: RequestBody?,
        @Part("latitude") latitude: Double?,
        @Part("longitude") longitude: Double?,
        @Part document: MultipartBody.Part?
    ): Single<Response>

    /**
     * Unlikes a gallery with name and gallery_id.
     */
    @FormUrlEncoded
    @POST("un-like-gallery")
    fun unLikeGallery(
        @Header("Authorization") token: String?,
        @Field("name") name: String?,
        @Field("gallery_id") galleryId: Int?
    ): Single<ResponseData<Boolean>>

    /**
     * Vario version of unLikeGallery.
     */
    @FormUrlEncoded
    @POST("un-like-gallery-vario")
    fun unLikeGalleryVario(
        @Header("Authorization") token: String?,
        @Field("name") name: String?,
        @Field("gallery_id") galleryId: Int?
    ): Single<ResponseData<Boolean>>

    /**
     * Unregisters from an AT event by event_id.
     */
    @FormUrlEncoded
    @POST("un-register-event-at")
    fun unRegisterEventAT(
        @Header("Authorization") token: String?,
        @Field("event_id") eventId: Int?
    ): Single<Response>

    /**
     * Wrapped in retrofit2.Response like followDealer, so non-2xx codes come back as success
     * values that must be checked.
     */
    @FormUrlEncoded
    @POST("unfollow-dealer")
    fun unfollowDealer(
        @Header("Authorization") token: String?,
        @Field("dealer_id") dealerId: String?
    ): Single<retrofit2.Response<ResponseNoData>>

    /**
     * Unlikes an owner-manual entry by om_id and returns Like.
     */
    @FormUrlEncoded
    @POST("unlike-om")
    fun unlikeOM(
        @Header("Authorization") token: String?,
        @Field("om_id") omID: Int?
    ): Single<ResponseData<Like>>

    /**
     * Updates booking service for a vin, which is the only field.
     */
    @FormUrlEncoded
    @POST("update-booking-service")
    fun updateBookingService(
        @Header("Authorization") token: String?,
        @Field("vin") vin: String?
    ): Single<Response>

    /**
     * Edits a club report. Besides the create fields, the text parts list removed members, old,
     * removed and added image names, and added member ids.
     */
    @Multipart
    @POST("update-club-report")
    fun updateClubReport(
        @Header("Authorization") token: String?,
        @Part("club_id") clubId: Int?,
        @Part("name_event") nameEvent: RequestBody?,
        @Part("time_event") timeEvent: RequestBody?,
        @Part("province_id") provinceId: Int?,
        @Part("district_id") districtId: Int?,
        @Part("address") address: RequestBody?,
        @Part("total_attend_members") totalAttendMembers: Int?,
        @Part("remove_ids") removeIds: RequestBody?,
        @Part("old_name_image_listed") oldNameImageListed: RequestBody?,
        @Part imageList: Array<MultipartBody.Part>?,
        @Part("remove_name_image_listed") removeNameImageListed: RequestBody?,
        @Part("added_ids_listed") addedIdsListed: RequestBody?,
        @Part("added_other_ids_listed") addedOtherIdsListed: RequestBody?
    ): Single<ResponseData<Any>>

    /**
     * Vario report edit with its own part names for the same kinds of change.
     */
    @Multipart
    @POST("update-club-report-vario")
    fun updateClubReportVario(
        @Header("Authorization") token: String?,
        @Part("club_id") clubId: Int?,
        @Part("name") name: RequestBody?,
        @Part("time_event") timeEvent: RequestBody?,
        @Part("province_id") provinceId: Int?,
        @Part("district_id") districtId: Int?,
        @Part("address_event") addressEvent: RequestBody?,
        @Part("total_attend_members") totalAttendMembers: Int?,
        @Part("removed_member_id") removedMemberId: RequestBody?,
        @Part("old_imgs") oldImgs: RequestBody?,
        @Part image: Array<MultipartBody.Part>?,
        @Part("remove_img") removeImg: RequestBody?,
        @Part("add_member_id") addMemberId: RequestBody?,
        @Part("add_other_id") addOtherId: RequestBody?
    ): Single<ResponseData<Any>>

    /**
     * Updates insurance from a prebuilt body, with the same reply type as registerInsurance.
     */
    @POST("update-insurance")
    fun updateInsurance(@Header("Authorization") token: String?, @Body body: RequestBody): Single<ObjectRegisterInsurance>

    /**
     * Replaces the followed products with product_ids[], one field per id.
     */
    @FormUrlEncoded
    @POST("update-my-follow")
    fun updateMyFollow(
        @Header("Authorization") token: String?,
        @Field("product_ids[]") productIds: List<Int>?
    ): Single<MyFollowResponse>

    /**
     * Unfollows the promotions in list_un_follow[].
     */
    @FormUrlEncoded
    @POST("update-my-follow-promotion")
    fun updateMyFollowPromotion(
        @Header("Authorization") token: String?,
        @Field("list_un_follow[]") listUnFollow: List<Int>?
    ): Single<ResponseUnFollowPromotion>

    /**
     * Updates one promotion by id and returns MyFollowResponse.
     */
    @FormUrlEncoded
    @POST("update-my-promotion")
    fun updateMyPromotion(@Header("Authorization") token: String?, @Field("id") id: Int?): Single<MyFollowResponse>

    /**
     * Reports an OTA result for a vin with the firmware version, status and error_code.
     */
    @FormUrlEncoded
    @POST("update-report-ota")
    fun updateReportOTA(
        @Header("Authorization") token: String?,
        @Field("vin") vin: String?,
        @Field("phone") phone: String?,
        @Field("model_service_code") modelServiceCode: String?,
        @Field("version_firmware") versionFirmware: String?,
        @Field("status") status: Int?,
        @Field("error_code") errorCode: Int?
    ): Single<Response>

    /**
     * Changes one notification setting, sending scenario, on-state and vin as text parts.
     */
    @Multipart
    @POST("update-setting-notification")
    fun updateSettingNotification(
        @Header("Authorization") token: String?,
        @Part("request_body_scenario") requestBodyScenario: RequestBody?,
        @Part("request_body_is0n") requestBodyIs0n: RequestBody?,
        @Part("request_body_vin") requestBodyVin: RequestBody?
    ): Single<Response>

    /**
     * Sets is_show for a vehicle's service history, naming the vehicle by vin and vehicle_id.
     */
    @FormUrlEncoded
    @POST("update-show-service-history")
    fun updateShowServiceHistory(
        @Header("Authorization") token: String?,
        @Field("vin") vin: String?,
        @Field("is_show") isShow: Int?,
        @Field("vehicle_id") vehicleId: Int?
    ): Single<PopupServiceHistory>

    /**
     * Sends the edited TOMAddNewModel as the body, with tom_id in the query.
     */
    @POST("update-tom")
    fun updateTOM(
        @Header("Authorization") token: String?,
        @Query("tom_id") tomID: Int?,
        @Body tom: TOMAddNewModel
    ): Single<Response>

    /**
     * Form-encoded edit of a vehicle in which image is a plain String field, not an uploaded file.
     */
    @FormUrlEncoded
    @POST("update-vehicle-info-image-empty")
    fun updateVehicleInfoImageEmpty(
        @Header("Authorization") token: String?,
        @Field("vehicle_id") vehicleID: Int?,
        @Field("vehicle_name") vehicleName: String?,
        @Field("license_plate") licensePlate: String?,
        @Field("image") image: String?,
        @Field("vehicle_brand_name") vehicleBrandName: String?,
        @Field("body_style") bodyStyle: Int?,
        @Field("vehicle_model") vehicleModel: String?,
        @Field("vehicle_color") vehicleColor: String?
    ): Single<UpdateVehicleResponse>

    /**
     * Multipart vehicle edit with an optional image part and text parts.
     */
    @Multipart
    @POST("update-vehicle-info-new")
    fun updateVehicleInfoNew(
        @Header("Authorization") token: String?,
        @Part("vehicle_id") vehicleID: Int?,
        @Part("vehicle_name") vehicleName: RequestBody?,
        @Part("license_plate") licensePlate: RequestBody?,
        @Part image: MultipartBody.Part?,
        @Part("body_style") bodyStyle: RequestBody?,
        @Part("vehicle_brand_name") vehicleBrandName: RequestBody?,
        @Part("vehicle_model") vehicleModel: RequestBody?,
        @Part("vehicle_color") vehicleColor: RequestBody?
    ): Single<UpdateVehicleResponse>

    /**
     * Uploads one file part for the chat bot.
     */
    @Multipart
    @POST("upload-file-chat-bot")
    fun uploadFileChatBot(
        @Header("Authorization") token: String?,
        @Part body: MultipartBody.Part?
    ): Single<FileResponse>

    /**
     * Redeems an e-voucher with a code and passcode.
     */
    @FormUrlEncoded
    @POST("use-e-voucher")
    fun useEVoucher(
        @Header("Authorization") token: String?,
        @Field("id") id: Int?,
        @Field("code") code: String?,
        @Field("passcode") passcode: String?,
        @Field("id_evoucher") idEVoucher: Int?
    ): Single<ResponseData<EVoucher>>

    /**
     * Verifies a vin for a vehicle_type.
     */
    @FormUrlEncoded
    @POST("verify-vin")
    fun verifyVin(
        @Header("Authorization") token: String?,
        @Field("vin") vin: String?,
        @Field("vehicle_type") vehicleType: Int?
    ): Single<VinResponse>

    /**
     * Verifies a vin from a document, with an is_file Int flag and a request_key String part.
     */
    @Multipart
    @POST("verify-vin-by-ocr")
    fun verifyVinByOcr(
        @Header("Authorization") token: String?,
        @Part("request_key") requestKey: String?,
        @Part("full_name") fullName: RequestBody?,
        @Part("api_mc_registration") apiMcRegistration: RequestBody?,
        @Part("is_file") isFile: Int?,
        @Part document: MultipartBody.Part?
    ): Single<Response>

    /**
     * Requests vehicle verification with a buy_case code, a note and images.
     */
    @Multipart
    @POST("request-verify-vehicle")
    fun requestVerifyVehicle(
        @Header("Authorization") token: String?,
        @Part("request_id") requestId: Int?,
        @Part("vin") vin: RequestBody?,
        @Part("vehicle_type") vehicleType: Int?,
        @Part("buy_case") buyCase: Int?,
        @Part("note") note: RequestBody?,
        @Part imageParts: Array<MultipartBody.Part>?
    ): Single<Response>

    /**
     * Requests a warranty with a note, an active_type code, images and the vin.
     */
    @Multipart
    @POST("warranty-request")
    fun warrantyRequest(
        @Header("Authorization") token: String?,
        @Part("note") note: RequestBody?,
        @Part("active_type") activeType: Int?,
        @Part imageParts: Array<MultipartBody.Part>?,
        @Part("vin") vin: RequestBody?
    ): Single<Response>
}
