/*
 * Holds one applicant's resume as a single record: personal and contact details, job preferences
 * and location, three lists of id-tagged entries, then collection, like and audit fields. As a
 * data class with var properties, its equality, hashing, toString and copy cover every constructor
 * field, lists included, and any field can be reassigned after construction.
 */
package com.fenretro.ship.model

/**
 * Age, dates and salary are all Strings, so numeric comparison or date math must parse them first;
 * only is_collection, is_like and audit are Int.
 */
data class AcceptInfo(    var id:String,
                          var uuid: String,
                          var head_img: String,
                          var real_name: String,
                          var sex: String,
                          var date_birth: String,
                          var age: String,             //年龄
                          var schooling: String,       //学历
                          var start_working_time: String,  //开始工作时间
                          var work_year: String,       //工作年限
                          var phone: String,           //电话
                          var email: String,           //电子邮箱
                          var job_application: String,  //应聘岗位
                          var scope_work_area: String,  //可工作区域
                          var province: String,         //省
                          var city: String,         //市
                          var area: String,         //区
                          var monthly_salary: String,     //可接受月薪
                          var working_time: String,       //可工作时间
                          var work_nature: String,        //工作性质 全职和兼职就在这里
                          var welfare_benefits: String,   //福利待遇
                          var workexperience: List<WorkexBean>,   //工作经历
                          var professionalskills: List<ProfessBean>,  //专业技能
                          var certificate: List<CertBean>, //证书
                          var remark: String,          //自我评价
                          var is_collection:Int,       //是否被收藏
                          var is_like:Int,
                          var audit:Int,               //该简历的审核状态
                          var why:String,              //该简历审核未通过的原因
                          var huanxinID:String
) {
    // Pairs an entry id with one work-experience content object, so each list item keeps its own
    // identifier.
    data class WorkexBean(var id:String,
    var content: WorkExperienceBean
    )

    // Same id-plus-content pairing, used for the skills list.
    data class ProfessBean(var id:String,
    var content: ProfessionalSkillsBean
    )

    // Same pairing, used for the certificate list.
    data class CertBean(var id:String,
    var content: CertificateBean
    )
}
