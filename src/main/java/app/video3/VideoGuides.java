/*
 * Holds fixed text for a guide: an ordered list of step cards and a list of sample prompt cards.
 * Both are built once when the class loads and are exposed as raw static lists.
 */
package app.video3;

import app.importer.SharedHelpers;

import java.util.List;

public abstract class VideoGuides {

    /**
     * Five GuideStep entries, each a short title followed by its instruction text, kept in array
     * order.
     */
    public static final List steps = SharedHelpers.listOfElements(new GuideStep[]{
    new GuideStep(
            "准备模型",
            "在「本地模型组件」下载并校验 Wan2.2 TI2V-5B；已有 ComfyUI 工作流可点「导入 ComfyUI（API 格式）」。"
    ), new GuideStep(
            "填写提示词",
            "点开流程里的「文字输入」写一条单镜头提示词；也可以先点下面的示范提示词，再按需修改。"
    ), new GuideStep(
            "设置分辨率与帧数",
            "在「条件构建」中设置宽高（32 的倍数）和帧数（4k+1，如 5、33、81）；图生视频先选择一张输入图片。"
    ), new GuideStep(
            "运行并查看进度",
            "点底部「生成」提交当前草稿，在「输出预览」查看真实阶段与进度；执行未接入时会明确拒绝，不伪造进度。"
    ), new GuideStep(
            "重试或导出",
            "完成后在「作品」中播放、分享或另存；失败或中断的任务可在「输出预览」按原参数重试。"
    )
});
    /**
     * Four PromptExample entries, each a short label followed by the full prompt text it stands
     * for.
     */
    public static final List styleCards = SharedHelpers.listOfElements(new PromptExample[]{
    new PromptExample("雨夜霓虹", "雨夜的旧城街道，霓虹招牌在积水里晃动，一把红伞缓缓穿过画面，镜头保持不动。"),
    new PromptExample("清晨微距", "清晨窗台上的柠檬与玻璃杯，阳光缓慢移动，细小尘埃在光束里漂浮，浅景深特写。"),
    new PromptExample("海岸黄昏", "黄昏的海岸线，云层缓慢流动，海浪一层层推上礁石，海面泛着金色反光。"),
    new PromptExample("雪原旅人", "穿白色风衣的旅人站在雪原中央，围巾被风轻轻吹起，镜头从远处缓慢推近。")
});
}
