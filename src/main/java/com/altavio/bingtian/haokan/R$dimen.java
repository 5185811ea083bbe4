/*
 * Maps dimension resource names to int identifiers, with one public static int field per name and
 * no methods or instance state. Every value shares the high 16 bits 0x7f07. The fields are listed
 * in string order of their names, and the values rise in that same order, so neighbouring names
 * get neighbouring numbers wherever no gap shows. Callers read a field and pass the number on;
 * nothing here turns it into a size. None of the fields is final, so none is a constant
 * expression, and any code in the program can reassign one.
 */
package com.altavio.bingtian.haokan;

/**
 * The class is final and its constructor is private, so it only groups the static fields below and
 * can't be subclassed or instantiated. The fields are not compile-time constants, so they can't
 * serve as switch case labels or annotation values; code that branches on them has to compare with
 * if/else at run time.
 */
public final class R$dimen {
  /**
   * The two activity_ entries take 0x7f070052 and 0x7f070053. The next field, banner_height, jumps
   * to 0x7f070167, so no field in this class holds a value in between.
   */
  public static int activity_horizontal_margin = 0x7f070052;
  public static int activity_vertical_margin = 0x7f070053;
  public static int banner_height = 0x7f070167;
  /**
   * The four camera_ margins run from 0x7f07016a through 0x7f07016d. card_common_margin_left
   * follows directly at 0x7f07016e, and the three cardview_ entries go up to 0x7f070171. After
   * that the listing jumps to 0x7f0701b8 for dp_0.
   */
  public static int camera_bottom_margin = 0x7f07016a;
  public static int camera_left_margin = 0x7f07016b;
  public static int camera_right_margin = 0x7f07016c;
  public static int camera_top_margin = 0x7f07016d;
  public static int card_common_margin_left = 0x7f07016e;
  public static int cardview_compat_inset_shadow = 0x7f07016f;
  public static int cardview_default_elevation = 0x7f070170;
  public static int cardview_default_radius = 0x7f070171;
  /**
   * From here down to dp_m_8 the values rise by one per field, from 0x7f0701b8 to 0x7f07033d. That
   * makes 390 dp_ fields: 0x33d minus 0x1b8 is 389, plus one. Compare against the field, not a
   * literal, because the number means something only through this mapping.
   */
  public static int dp_0 = 0x7f0701b8;
  /**
   * Names are ordered as strings, not as numbers. dp_0_1 (0x7f0701b9) and dp_0_5 (0x7f0701ba) come
   * after dp_0, which is their prefix. They come before dp_1 because at the fourth character '0'
   * sorts before '1'.
   */
  public static int dp_0_1 = 0x7f0701b9;
  public static int dp_0_5 = 0x7f0701ba;
  public static int dp_1 = 0x7f0701bb;
  public static int dp_10 = 0x7f0701bc;
  /**
   * String order again: dp_100 (0x7f0701bd) follows dp_10 (0x7f0701bc) directly, and the whole run
   * from dp_100 to dp_109 sits before dp_11 at 0x7f0701c8. The size of the number in a name says
   * nothing about where its ID falls.
   */
  public static int dp_100 = 0x7f0701bd;
  public static int dp_101 = 0x7f0701be;
  public static int dp_102 = 0x7f0701bf;
  public static int dp_103 = 0x7f0701c0;
  public static int dp_104 = 0x7f0701c1;
  /**
   * dp_104_5 (0x7f0701c2) comes after dp_104, which is its prefix. It comes before dp_105 because
   * at the sixth character '4' sorts before '5'.
   */
  public static int dp_104_5 = 0x7f0701c2;
  public static int dp_105 = 0x7f0701c3;
  public static int dp_106 = 0x7f0701c4;
  public static int dp_107 = 0x7f0701c5;
  public static int dp_108 = 0x7f0701c6;
  public static int dp_109 = 0x7f0701c7;
  public static int dp_11 = 0x7f0701c8;
  public static int dp_110 = 0x7f0701c9;
  public static int dp_111 = 0x7f0701ca;
  public static int dp_112 = 0x7f0701cb;
  public static int dp_113 = 0x7f0701cc;
  public static int dp_114 = 0x7f0701cd;
  public static int dp_115 = 0x7f0701ce;
  public static int dp_116 = 0x7f0701cf;
  public static int dp_117 = 0x7f0701d0;
  public static int dp_118 = 0x7f0701d1;
  public static int dp_119 = 0x7f0701d2;
  public static int dp_12 = 0x7f0701d3;
  public static int dp_120 = 0x7f0701d4;
  public static int dp_121 = 0x7f0701d5;
  public static int dp_122 = 0x7f0701d6;
  public static int dp_123 = 0x7f0701d7;
  public static int dp_124 = 0x7f0701d8;
  public static int dp_125 = 0x7f0701d9;
  public static int dp_126 = 0x7f0701da;
  public static int dp_127 = 0x7f0701db;
  public static int dp_128 = 0x7f0701dc;
  public static int dp_129 = 0x7f0701dd;
  public static int dp_13 = 0x7f0701de;
  public static int dp_130 = 0x7f0701df;
  public static int dp_131 = 0x7f0701e0;
  public static int dp_132 = 0x7f0701e1;
  public static int dp_133 = 0x7f0701e2;
  public static int dp_134 = 0x7f0701e3;
  public static int dp_134_5 = 0x7f0701e4;
  public static int dp_135 = 0x7f0701e5;
  public static int dp_136 = 0x7f0701e6;
  public static int dp_137 = 0x7f0701e7;
  public static int dp_138 = 0x7f0701e8;
  public static int dp_139 = 0x7f0701e9;
  public static int dp_14 = 0x7f0701ea;
  public static int dp_140 = 0x7f0701eb;
  public static int dp_141 = 0x7f0701ec;
  public static int dp_142 = 0x7f0701ed;
  public static int dp_143 = 0x7f0701ee;
  public static int dp_144 = 0x7f0701ef;
  public static int dp_145 = 0x7f0701f0;
  public static int dp_146 = 0x7f0701f1;
  public static int dp_147 = 0x7f0701f2;
  public static int dp_148 = 0x7f0701f3;
  public static int dp_149 = 0x7f0701f4;
  public static int dp_15 = 0x7f0701f5;
  public static int dp_150 = 0x7f0701f6;
  public static int dp_151 = 0x7f0701f7;
  public static int dp_152 = 0x7f0701f8;
  public static int dp_153 = 0x7f0701f9;
  public static int dp_154 = 0x7f0701fa;
  public static int dp_155 = 0x7f0701fb;
  public static int dp_156 = 0x7f0701fc;
  public static int dp_157 = 0x7f0701fd;
  public static int dp_158 = 0x7f0701fe;
  public static int dp_159 = 0x7f0701ff;
  public static int dp_16 = 0x7f070200;
  public static int dp_160 = 0x7f070201;
  public static int dp_161 = 0x7f070202;
  public static int dp_162 = 0x7f070203;
  public static int dp_163 = 0x7f070204;
  public static int dp_164 = 0x7f070205;
  public static int dp_165 = 0x7f070206;
  public static int dp_166 = 0x7f070207;
  public static int dp_167 = 0x7f070208;
  public static int dp_168 = 0x7f070209;
  public static int dp_169 = 0x7f07020a;
  public static int dp_17 = 0x7f07020b;
  public static int dp_170 = 0x7f07020c;
  public static int dp_171 = 0x7f07020d;
  public static int dp_172 = 0x7f07020e;
  public static int dp_173 = 0x7f07020f;
  public static int dp_174 = 0x7f070210;
  public static int dp_175 = 0x7f070211;
  public static int dp_176 = 0x7f070212;
  public static int dp_177 = 0x7f070213;
  public static int dp_178 = 0x7f070214;
  public static int dp_179 = 0x7f070215;
  public static int dp_18 = 0x7f070216;
  public static int dp_180 = 0x7f070217;
  public static int dp_181 = 0x7f070218;
  public static int dp_182 = 0x7f070219;
  public static int dp_183 = 0x7f07021a;
  public static int dp_184 = 0x7f07021b;
  public static int dp_185 = 0x7f07021c;
  public static int dp_186 = 0x7f07021d;
  public static int dp_187 = 0x7f07021e;
  public static int dp_188 = 0x7f07021f;
  public static int dp_189 = 0x7f070220;
  public static int dp_19 = 0x7f070221;
  public static int dp_190 = 0x7f070222;
  public static int dp_191 = 0x7f070223;
  /**
   * By the same prefix rule, dp_191_25 takes 0x7f070224, between dp_191 (0x7f070223) and dp_192
   * (0x7f070225).
   */
  public static int dp_191_25 = 0x7f070224;
  public static int dp_192 = 0x7f070225;
  public static int dp_193 = 0x7f070226;
  public static int dp_194 = 0x7f070227;
  public static int dp_195 = 0x7f070228;
  public static int dp_196 = 0x7f070229;
  public static int dp_197 = 0x7f07022a;
  public static int dp_198 = 0x7f07022b;
  public static int dp_199 = 0x7f07022c;
  /**
   * Worked example of the ordering: dp_199 is 0x7f07022c, dp_1_5 is 0x7f07022d and dp_2 is
   * 0x7f07022e. The '_' character (0x5F) sorts after every digit (0x30 to 0x39), so dp_1_5 comes
   * after every dp_1 name that has a digit in that position.
   */
  public static int dp_1_5 = 0x7f07022d;
  public static int dp_2 = 0x7f07022e;
  public static int dp_20 = 0x7f07022f;
  public static int dp_200 = 0x7f070230;
  public static int dp_201 = 0x7f070231;
  public static int dp_202 = 0x7f070232;
  public static int dp_203 = 0x7f070233;
  public static int dp_204 = 0x7f070234;
  public static int dp_205 = 0x7f070235;
  public static int dp_206 = 0x7f070236;
  public static int dp_207 = 0x7f070237;
  public static int dp_208 = 0x7f070238;
  public static int dp_209 = 0x7f070239;
  public static int dp_21 = 0x7f07023a;
  public static int dp_210 = 0x7f07023b;
  public static int dp_211 = 0x7f07023c;
  public static int dp_212 = 0x7f07023d;
  public static int dp_213 = 0x7f07023e;
  public static int dp_214 = 0x7f07023f;
  public static int dp_215 = 0x7f070240;
  public static int dp_216 = 0x7f070241;
  public static int dp_217 = 0x7f070242;
  public static int dp_218 = 0x7f070243;
  public static int dp_219 = 0x7f070244;
  public static int dp_22 = 0x7f070245;
  public static int dp_220 = 0x7f070246;
  public static int dp_221 = 0x7f070247;
  public static int dp_222 = 0x7f070248;
  public static int dp_223 = 0x7f070249;
  public static int dp_224 = 0x7f07024a;
  public static int dp_225 = 0x7f07024b;
  public static int dp_226 = 0x7f07024c;
  public static int dp_227 = 0x7f07024d;
  public static int dp_228 = 0x7f07024e;
  public static int dp_229 = 0x7f07024f;
  public static int dp_23 = 0x7f070250;
  public static int dp_230 = 0x7f070251;
  public static int dp_231 = 0x7f070252;
  public static int dp_232 = 0x7f070253;
  public static int dp_233 = 0x7f070254;
  public static int dp_234 = 0x7f070255;
  public static int dp_235 = 0x7f070256;
  public static int dp_236 = 0x7f070257;
  public static int dp_237 = 0x7f070258;
  public static int dp_238 = 0x7f070259;
  public static int dp_239 = 0x7f07025a;
  public static int dp_24 = 0x7f07025b;
  public static int dp_240 = 0x7f07025c;
  public static int dp_241 = 0x7f07025d;
  public static int dp_242 = 0x7f07025e;
  public static int dp_243 = 0x7f07025f;
  public static int dp_244 = 0x7f070260;
  public static int dp_245 = 0x7f070261;
  public static int dp_246 = 0x7f070262;
  public static int dp_247 = 0x7f070263;
  public static int dp_248 = 0x7f070264;
  public static int dp_249 = 0x7f070265;
  public static int dp_25 = 0x7f070266;
  public static int dp_250 = 0x7f070267;
  public static int dp_251 = 0x7f070268;
  public static int dp_252 = 0x7f070269;
  public static int dp_253 = 0x7f07026a;
  public static int dp_254 = 0x7f07026b;
  public static int dp_255 = 0x7f07026c;
  public static int dp_256 = 0x7f07026d;
  public static int dp_257 = 0x7f07026e;
  public static int dp_258 = 0x7f07026f;
  public static int dp_259 = 0x7f070270;
  public static int dp_26 = 0x7f070271;
  public static int dp_260 = 0x7f070272;
  public static int dp_261 = 0x7f070273;
  public static int dp_262 = 0x7f070274;
  public static int dp_263 = 0x7f070275;
  public static int dp_264 = 0x7f070276;
  public static int dp_265 = 0x7f070277;
  public static int dp_266 = 0x7f070278;
  public static int dp_267 = 0x7f070279;
  public static int dp_268 = 0x7f07027a;
  public static int dp_269 = 0x7f07027b;
  public static int dp_27 = 0x7f07027c;
  public static int dp_270 = 0x7f07027d;
  public static int dp_271 = 0x7f07027e;
  public static int dp_272 = 0x7f07027f;
  public static int dp_273 = 0x7f070280;
  public static int dp_274 = 0x7f070281;
  public static int dp_275 = 0x7f070282;
  public static int dp_276 = 0x7f070283;
  public static int dp_277 = 0x7f070284;
  public static int dp_278 = 0x7f070285;
  public static int dp_279 = 0x7f070286;
  public static int dp_28 = 0x7f070287;
  public static int dp_280 = 0x7f070288;
  public static int dp_281 = 0x7f070289;
  public static int dp_282 = 0x7f07028a;
  public static int dp_283 = 0x7f07028b;
  public static int dp_284 = 0x7f07028c;
  public static int dp_285 = 0x7f07028d;
  public static int dp_286 = 0x7f07028e;
  public static int dp_287 = 0x7f07028f;
  public static int dp_288 = 0x7f070290;
  public static int dp_289 = 0x7f070291;
  public static int dp_29 = 0x7f070292;
  public static int dp_290 = 0x7f070293;
  public static int dp_291 = 0x7f070294;
  public static int dp_292 = 0x7f070295;
  public static int dp_293 = 0x7f070296;
  public static int dp_294 = 0x7f070297;
  public static int dp_295 = 0x7f070298;
  public static int dp_296 = 0x7f070299;
  public static int dp_297 = 0x7f07029a;
  public static int dp_298 = 0x7f07029b;
  public static int dp_299 = 0x7f07029c;
  /**
   * The same rule places dp_2_5 at 0x7f07029d, right after dp_299 (0x7f07029c) and before dp_3
   * (0x7f07029e). dp_3_5 and dp_4_5 further down follow the same pattern.
   */
  public static int dp_2_5 = 0x7f07029d;
  public static int dp_3 = 0x7f07029e;
  public static int dp_30 = 0x7f07029f;
  public static int dp_300 = 0x7f0702a0;
  public static int dp_301 = 0x7f0702a1;
  public static int dp_302 = 0x7f0702a2;
  public static int dp_303 = 0x7f0702a3;
  public static int dp_304 = 0x7f0702a4;
  public static int dp_305 = 0x7f0702a5;
  public static int dp_306 = 0x7f0702a6;
  public static int dp_307 = 0x7f0702a7;
  public static int dp_308 = 0x7f0702a8;
  public static int dp_309 = 0x7f0702a9;
  public static int dp_31 = 0x7f0702aa;
  public static int dp_310 = 0x7f0702ab;
  public static int dp_311 = 0x7f0702ac;
  public static int dp_312 = 0x7f0702ad;
  public static int dp_313 = 0x7f0702ae;
  public static int dp_314 = 0x7f0702af;
  public static int dp_315 = 0x7f0702b0;
  public static int dp_316 = 0x7f0702b1;
  public static int dp_317 = 0x7f0702b2;
  public static int dp_318 = 0x7f0702b3;
  public static int dp_319 = 0x7f0702b4;
  public static int dp_32 = 0x7f0702b5;
  public static int dp_320 = 0x7f0702b6;
  public static int dp_321 = 0x7f0702b7;
  public static int dp_322 = 0x7f0702b8;
  public static int dp_323 = 0x7f0702b9;
  public static int dp_324 = 0x7f0702ba;
  public static int dp_325 = 0x7f0702bb;
  public static int dp_326 = 0x7f0702bc;
  public static int dp_327 = 0x7f0702bd;
  public static int dp_328 = 0x7f0702be;
  public static int dp_329 = 0x7f0702bf;
  public static int dp_33 = 0x7f0702c0;
  public static int dp_330 = 0x7f0702c1;
  public static int dp_331 = 0x7f0702c2;
  public static int dp_332 = 0x7f0702c3;
  public static int dp_333 = 0x7f0702c4;
  public static int dp_334 = 0x7f0702c5;
  public static int dp_335 = 0x7f0702c6;
  public static int dp_336 = 0x7f0702c7;
  public static int dp_337 = 0x7f0702c8;
  public static int dp_338 = 0x7f0702c9;
  public static int dp_339 = 0x7f0702ca;
  public static int dp_34 = 0x7f0702cb;
  public static int dp_340 = 0x7f0702cc;
  public static int dp_341 = 0x7f0702cd;
  public static int dp_342 = 0x7f0702ce;
  public static int dp_343 = 0x7f0702cf;
  public static int dp_344 = 0x7f0702d0;
  public static int dp_345 = 0x7f0702d1;
  public static int dp_346 = 0x7f0702d2;
  public static int dp_347 = 0x7f0702d3;
  public static int dp_348 = 0x7f0702d4;
  public static int dp_349 = 0x7f0702d5;
  public static int dp_35 = 0x7f0702d6;
  public static int dp_350 = 0x7f0702d7;
  public static int dp_351 = 0x7f0702d8;
  public static int dp_352 = 0x7f0702d9;
  public static int dp_353 = 0x7f0702da;
  public static int dp_354 = 0x7f0702db;
  public static int dp_355 = 0x7f0702dc;
  public static int dp_356 = 0x7f0702dd;
  public static int dp_357 = 0x7f0702de;
  public static int dp_358 = 0x7f0702df;
  public static int dp_359 = 0x7f0702e0;
  public static int dp_36 = 0x7f0702e1;
  public static int dp_360 = 0x7f0702e2;
  /**
   * Past dp_360 the numeric names thin out (dp_365, dp_370, dp_400, dp_410, dp_422, dp_472,
   * dp_500, dp_600, dp_640, dp_720), but the IDs stay consecutive. dp_360 is 0x7f0702e2 and dp_365
   * is 0x7f0702e3, so numbers skipped in the names leave no holes in the values.
   */
  public static int dp_365 = 0x7f0702e3;
  public static int dp_37 = 0x7f0702e4;
  public static int dp_370 = 0x7f0702e5;
  public static int dp_38 = 0x7f0702e6;
  public static int dp_39 = 0x7f0702e7;
  public static int dp_3_5 = 0x7f0702e8;
  public static int dp_4 = 0x7f0702e9;
  public static int dp_40 = 0x7f0702ea;
  /**
   * dp_400 and dp_410 are mixed in with dp_40, dp_41 and dp_42 because the comparison is character
   * by character. So dp_400 (0x7f0702eb) comes right after dp_40 (0x7f0702ea) and before dp_41
   * (0x7f0702ec).
   */
  public static int dp_400 = 0x7f0702eb;
  public static int dp_41 = 0x7f0702ec;
  public static int dp_410 = 0x7f0702ed;
  public static int dp_42 = 0x7f0702ee;
  public static int dp_422 = 0x7f0702ef;
  public static int dp_43 = 0x7f0702f0;
  public static int dp_44 = 0x7f0702f1;
  public static int dp_45 = 0x7f0702f2;
  public static int dp_46 = 0x7f0702f3;
  public static int dp_47 = 0x7f0702f4;
  public static int dp_472 = 0x7f0702f5;
  public static int dp_48 = 0x7f0702f6;
  public static int dp_49 = 0x7f0702f7;
  public static int dp_4_5 = 0x7f0702f8;
  public static int dp_5 = 0x7f0702f9;
  public static int dp_50 = 0x7f0702fa;
  public static int dp_500 = 0x7f0702fb;
  public static int dp_51 = 0x7f0702fc;
  public static int dp_52 = 0x7f0702fd;
  public static int dp_53 = 0x7f0702fe;
  public static int dp_54 = 0x7f0702ff;
  public static int dp_55 = 0x7f070300;
  public static int dp_56 = 0x7f070301;
  public static int dp_57 = 0x7f070302;
  public static int dp_58 = 0x7f070303;
  public static int dp_59 = 0x7f070304;
  public static int dp_6 = 0x7f070305;
  public static int dp_60 = 0x7f070306;
  public static int dp_600 = 0x7f070307;
  public static int dp_61 = 0x7f070308;
  public static int dp_62 = 0x7f070309;
  public static int dp_63 = 0x7f07030a;
  public static int dp_64 = 0x7f07030b;
  public static int dp_640 = 0x7f07030c;
  public static int dp_65 = 0x7f07030d;
  public static int dp_66 = 0x7f07030e;
  public static int dp_67 = 0x7f07030f;
  public static int dp_68 = 0x7f070310;
  public static int dp_69 = 0x7f070311;
  public static int dp_7 = 0x7f070312;
  public static int dp_70 = 0x7f070313;
  public static int dp_71 = 0x7f070314;
  public static int dp_72 = 0x7f070315;
  public static int dp_720 = 0x7f070316;
  public static int dp_73 = 0x7f070317;
  public static int dp_74 = 0x7f070318;
  public static int dp_75 = 0x7f070319;
  public static int dp_76 = 0x7f07031a;
  public static int dp_77 = 0x7f07031b;
  public static int dp_78 = 0x7f07031c;
  public static int dp_79 = 0x7f07031d;
  public static int dp_7_5 = 0x7f07031e;
  public static int dp_8 = 0x7f07031f;
  public static int dp_80 = 0x7f070320;
  public static int dp_81 = 0x7f070321;
  public static int dp_82 = 0x7f070322;
  public static int dp_83 = 0x7f070323;
  public static int dp_84 = 0x7f070324;
  public static int dp_85 = 0x7f070325;
  public static int dp_86 = 0x7f070326;
  public static int dp_87 = 0x7f070327;
  public static int dp_88 = 0x7f070328;
  public static int dp_89 = 0x7f070329;
  public static int dp_9 = 0x7f07032a;
  public static int dp_90 = 0x7f07032b;
  public static int dp_91 = 0x7f07032c;
  public static int dp_92 = 0x7f07032d;
  public static int dp_93 = 0x7f07032e;
  public static int dp_94 = 0x7f07032f;
  public static int dp_95 = 0x7f070330;
  public static int dp_96 = 0x7f070331;
  public static int dp_97 = 0x7f070332;
  public static int dp_98 = 0x7f070333;
  public static int dp_99 = 0x7f070334;
  /**
   * The dp_m_ names come after dp_99 (0x7f070334) because 'm' sorts after every digit. Among
   * themselves they also follow string order: dp_m_1, dp_m_10, dp_m_12, dp_m_2. dp_m_8 at
   * 0x7f07033d closes the consecutive dp_ run.
   */
  public static int dp_m_1 = 0x7f070335;
  public static int dp_m_10 = 0x7f070336;
  public static int dp_m_12 = 0x7f070337;
  public static int dp_m_2 = 0x7f070338;
  public static int dp_m_20 = 0x7f070339;
  public static int dp_m_30 = 0x7f07033a;
  public static int dp_m_5 = 0x7f07033b;
  public static int dp_m_60 = 0x7f07033c;
  public static int dp_m_8 = 0x7f07033d;
  /**
   * The sp_ run starts at 0x7f070463, so no field in this class holds a value from 0x7f07033e to
   * 0x7f070462. It then rises by one per field to 0x7f070482 at sp_9, which gives 32 fields: 0x482
   * minus 0x463 is 31, plus one.
   */
  public static int sp_10 = 0x7f070463;
  public static int sp_11 = 0x7f070464;
  public static int sp_12 = 0x7f070465;
  public static int sp_13 = 0x7f070466;
  public static int sp_14 = 0x7f070467;
  public static int sp_15 = 0x7f070468;
  public static int sp_16 = 0x7f070469;
  public static int sp_17 = 0x7f07046a;
  public static int sp_18 = 0x7f07046b;
  public static int sp_19 = 0x7f07046c;
  public static int sp_20 = 0x7f07046d;
  public static int sp_21 = 0x7f07046e;
  public static int sp_22 = 0x7f07046f;
  public static int sp_23 = 0x7f070470;
  public static int sp_24 = 0x7f070471;
  public static int sp_25 = 0x7f070472;
  public static int sp_26 = 0x7f070473;
  public static int sp_28 = 0x7f070474;
  public static int sp_30 = 0x7f070475;
  public static int sp_32 = 0x7f070476;
  public static int sp_34 = 0x7f070477;
  public static int sp_35 = 0x7f070478;
  public static int sp_36 = 0x7f070479;
  public static int sp_38 = 0x7f07047a;
  public static int sp_40 = 0x7f07047b;
  public static int sp_42 = 0x7f07047c;
  public static int sp_48 = 0x7f07047d;
  public static int sp_50 = 0x7f07047e;
  /**
   * sp_6 through sp_9 come at the end of the run, after sp_50, because at the fourth character '6'
   * sorts after '5'.
   */
  public static int sp_6 = 0x7f07047f;
  public static int sp_7 = 0x7f070480;
  public static int sp_8 = 0x7f070481;
  public static int sp_9 = 0x7f070482;
  /**
   * statusBar_height follows the sp_ names because 't' sorts after 'p'. Its value, 0x7f07048a,
   * skips seven numbers after sp_9 (0x7f070482), so the values are not continuous across these two
   * names.
   */
  public static int statusBar_height = 0x7f07048a;

  /**
   * This empty private constructor means no instance can be created, so callers reach the fields
   * through the class name only.
   */
  private R$dimen() {}
}
