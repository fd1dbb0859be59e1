package app.agent6;
public class EngineSupport {}
