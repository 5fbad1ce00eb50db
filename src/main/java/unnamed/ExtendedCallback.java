package unnamed;

// 定义 ExtendedCallback 接口，继承自 CallbackOwner 接口
public interface ExtendedCallback extends CallbackOwner {
}
