/*
 * Models a chain of biquad filters and computes its magnitude response on a log-spaced frequency
 * axis. eq_resp_init sizes the lists inside the shared m_er object, fills in default settings,
 * builds the axis and then calls eq_resp_config. eq_resp_config turns the integer settings into
 * five coefficients per stage, stored flat in iirs in the order high pass, low shelf, eq_bands
 * peaks, high shelf, low pass. eq_resp_process multiplies the magnitudes of the enabled stages at
 * each frequency and stores the result in dB in respf. eq_resp_init must run first, because a new
 * EqResp has null lists.
 */
package com.quariZa.utils.EqLine;

import java.util.ArrayList;
import java.util.List;

public class EqLine {

    /**
     * Settings store gains in tenths of a dB, so a stored 30 becomes 3.0 dB before any coefficient
     * math.
     */
    private final double DB_STEP = (float) 0.1;       //0.1db
    /**
     * Peak Q is stored in tenths too, so the default 7 yields Q 0.7.
     */
    private final double Q_STEP = (float) 0.1;       //0.1
    /**
     * Slot of each coefficient inside a stage's five-element group in iirs. a0 is not stored
     * because every formula divides by it, which makes it 1.
     */
    private final int B0_IDX = 0;
    private final int B1_IDX = 1;
    private final int B2_IDX = 2;
    private final int A1_IDX = 3;
    private final int A2_IDX = 4;
    
    /**
     * Close to 1/sqrt(2), the Q of a maximally flat second-order response. The high pass and low
     * pass use it as well as both shelves.
     */
    private final double shelf_default_Q = 0.707f;  // default Q for shelf and pass filters

    /**
     * Pi value used in every conversion from Hz to radians per sample.
     */
    private final double M_PI=3.1415926f;

    /**
     * Creates only the container; its lists stay null until eq_resp_init runs.
     */
    public EqLine()
    {
        m_er = new EqResp();        
    }
     
    /*
    **  Gdb is in dB, fs is the sample rate
    */
    public void  shelf_high_config(List<Double> para,int para_offset,double _wc, double Gdb, double fs)  
    {  
        double b0;
        double b1;
        double b2;
        double a1;
        double a2;
        double alpha, beta;  
        double G;  
        double wc;
        double Q;
        double wc2;
        double tt;

        // Writes a high-shelf biquad into para at para_offset. para must already hold
        // para_offset+5 entries, since List.set cannot grow the list. The shelf's Q is fixed
        // rather than taken from the caller.
        Q      = shelf_default_Q ;
        // Normalized angular frequency, which is then halved and passed through tan to prewarp the
        // frequency for the bilinear transform.
        wc     = 2 * M_PI * _wc / fs;
        // Linear amplitude gain of 10^(Gdb/20), so 6 dB gives about 2.0 and 0 dB gives 1.
        G      = Math.pow(10, Gdb * 0.05f);  
        wc2    = wc / 2.0f;
        tt     = Math.tan(wc2) * Math.tan(wc2);
        alpha  = Math.sqrt(G) * tt;  
        beta   = Math.sqrt(Math.sqrt(G)) * (1 / Q) * Math.tan(wc2);  
  
        // Each term shares the denominator alpha+beta+1, the unnormalized a0. With Gdb 0, G is 1,
        // so b0 is 1, b1 equals a1 and b2 equals a2, and the stage is flat at 0 dB.
        b0 = (Math.sqrt(G) + beta + tt) * Math.sqrt(G) / (alpha + beta + 1);  
        b1 = 2 * (tt - Math.sqrt(G)) * Math.sqrt(G) / (alpha + beta + 1);  
        b2 = (Math.sqrt(G) * (Math.sqrt(G) - beta + tt)) / (alpha + beta + 1);  
        a1 = (2 * (alpha - 1)) / (alpha + beta + 1);  
        a2 = (alpha - beta + 1) / (alpha + beta + 1);  
          

        para.set(para_offset + B0_IDX,b0);
        para.set(para_offset + B1_IDX,b1);
        para.set(para_offset + B2_IDX,b2);
        para.set(para_offset + A1_IDX,a1);
        para.set(para_offset + A2_IDX,a2);
    }

    /**
     * Writes a low-shelf biquad into para at para_offset, using the same tan prewarp and fixed Q
     * as the high shelf. para needs para_offset+5 entries.
     */
    public void  shelf_low_config(List<Double> para,int para_offset,double _wc, double Gdb, double fs)  
    {  
        double b0;
        double b1;
        double b2;
        double a1;
        double a2;
        double alpha, beta;  
        double gamma, delta;
        double G;  
        double wc;
        double Q;
        double wc2;
        double tt;
        Q      = shelf_default_Q ;
        wc     = 2 * M_PI * _wc / fs;
        G      = Math.pow(10, Gdb * 0.05f) ;  
        wc2=wc/2.0;
        tt     = Math.tan(wc2) * Math.tan(wc2);
        // alpha and beta shape the poles and gamma and delta shape the zeros, each scaled by G in
        // opposite directions. At G 1 they pair up equal, so the numerator matches the denominator
        // and the gain is 0 dB.
        alpha  = tt / Math.sqrt(G);  
        beta   = (Math.tan(wc2) * (1 / Q)) / Math.sqrt(Math.sqrt(G)); 
        gamma  = Math.sqrt(G) * tt;
        delta  = (Math.tan(wc2) * (1 / Q)) * Math.sqrt(Math.sqrt(G));
  
        b0 = (gamma + delta + 1) / (alpha + beta + 1);
        b1 = 2 * (gamma - 1) / (alpha + beta + 1);
        b2 = (gamma - delta + 1) / (alpha + beta + 1);
        a1 = (2 * (alpha - 1)) / (alpha + beta + 1);
        a2 = (alpha - beta + 1) / (alpha + beta + 1);  
          

        para.set(para_offset + B0_IDX,b0);
        para.set(para_offset + B1_IDX,b1);
        para.set(para_offset + B2_IDX,b2);
        para.set(para_offset + A1_IDX,a1);
        para.set(para_offset + A2_IDX,a2);
    }
     

    /**
     * Writes a peaking biquad centred on _wc into para at para_offset. Q must be nonzero because
     * it divides the angle. At Gdb 0, G is 1 and the numerator equals the denominator, so the
     * stage is flat.
     */
    public void  peaknotch_config(List<Double> para,int para_offset,double _wc, double Gdb, double Q, double fs)
    {  
        double b0;
        double b1;
        double b2;
        double a1;
        double a2;
        double alpha, beta;  
        double G;  
        double wc;
        double Q1;
        double wc2;
        Q1      = Q ;
        wc     = _wc * 2 * M_PI / fs ;
        G      = Math.pow(10, Gdb * 0.05f) ;  
        // Unlike the shelves, this keeps the full angle; the halving happens inside alpha,
        // together with the division by Q.
        wc2=wc;
        alpha  = Math.tan(wc2 / Q1 / 2);
        beta   = Math.cos(wc2);
  
        b0 = (Math.sqrt(G) + G * alpha) / (Math.sqrt(G) + alpha);
        b1 = -2 * Math.sqrt(G) * beta / (Math.sqrt(G) + alpha);
        b2 = (Math.sqrt(G) - G * alpha) / (Math.sqrt(G) + alpha);
        a1 = (-2 * Math.sqrt(G) * beta) / (Math.sqrt(G) + alpha);
        a2 = (Math.sqrt(G) - alpha) / (Math.sqrt(G) + alpha) ;

        para.set(para_offset + B0_IDX,b0);
        para.set(para_offset + B1_IDX,b1);
        para.set(para_offset + B2_IDX,b2);
        para.set(para_offset + A1_IDX,a1);
        para.set(para_offset + A2_IDX,a2);
    }
    
    /**
     * Second-order low pass at _wc with the fixed Q. The numerator coefficients sum to
     * 4*tt*tt/beta1, and so does 1+a1+a2, so the gain at 0 Hz is exactly 1.
     */
    public void  lowpass(List<Double> para,int para_offset,double _wc, double fs) 
    {   
        double b0;
        double b1;
        double b2;
        double a1;
        double a2;
        double beta1;
        double beta2;
        double tt;

        tt = Math.tan((_wc*2*M_PI/fs)*0.5);
  
        // beta1 is the unnormalized a0 that every coefficient is divided by.
        beta1=((1)+((1/shelf_default_Q)*tt)+tt*tt);
        beta2=((2)*(tt*tt-(1)));
        
        b0=(tt*tt)/beta1;
        b1=b0*(2);
        b2=b0;
        a1=beta2/beta1;
        a2=((1)-(1/shelf_default_Q)*tt+tt*tt)/beta1;

        para.set(para_offset + B0_IDX,b0);
        para.set(para_offset + B1_IDX,b1);
        para.set(para_offset + B2_IDX,b2);
        para.set(para_offset + A1_IDX,a1);
        para.set(para_offset + A2_IDX,a2);
    }
  
        /* 
       **  HighPass  
       */  
    public void  highpass(List<Double> para,int para_offset,double _wc, double fs)
    {  
        double b0;
        double b1;
        double b2;
        double a1;
        double a2;
        double beta1;
        double beta2;
        double tt;

        tt = Math.tan((_wc*2*M_PI/fs)*0.5);
  
        beta1=((1)+((1/shelf_default_Q)*tt)+tt*tt);
        beta2=((2)*(tt*tt-(1)));
        // b0, b1 and b2 sum to zero, which blocks 0 Hz. At half the sample rate, b0-b1+b2 and
        // 1-a1+a2 both equal 4/beta1, so the gain there is 1.
        b0=((1)/beta1);
        b1=b0*-(2);
        b2=b0;
        a1=beta2/beta1;
        a2=((1)-(1/shelf_default_Q)*tt+tt*tt)/beta1;

        para.set(para_offset + B0_IDX,b0);
        para.set(para_offset + B1_IDX,b1);
        para.set(para_offset + B2_IDX,b2);
        para.set(para_offset + A1_IDX,a1);
        para.set(para_offset + A2_IDX,a2);
  
    }  
  

    /**
     * Rebuilds every stage's coefficients from m_er.para and recomputes respf. It needs
     * eq_resp_init to have run first, so that iirs and the peak lists are sized.
     */
    public void eq_resp_config()
    {  
        int bands ;
        int para_offset;

        if (m_er == null) {
            return;
        }
        /* high pass, low shelf */

        highpass(m_er.iirs,0, m_er.para.hphz, m_er.para.fs);
        // Offsets step by five per stage. With eq_bands 3, the high pass sits at 0, the low shelf
        // at 5, the peaks at 10, 15 and 20, the high shelf at 25 and the low pass at 30, filling
        // all 35 entries of iirs.
        shelf_low_config(m_er.iirs,1 * 5,  m_er.para.lshz, m_er.para.lsdb * DB_STEP, m_er.para.fs);
        
        /* peak or notch  */
        para_offset=2 * 5;

        for(bands = 0;bands<m_er.para.eq_bands;bands++)
        {
            // Stored gain and Q are integers scaled here, so peakqdb 25 becomes 2.5 dB and peakq 7
            // becomes Q 0.7.
            peaknotch_config(m_er.iirs,para_offset,  m_er.para.peakhz.get(bands), m_er.para.peakqdb.get(bands) * DB_STEP, m_er.para.peakq.get(bands) * Q_STEP, m_er.para.fs);

            para_offset+=5;
        }
        
        /*high shelf  */
        shelf_high_config(m_er.iirs, para_offset,  m_er.para.hshz, m_er.para.hsdb * DB_STEP, m_er.para.fs);
        para_offset+=1 * 5;
        lowpass(m_er.iirs,para_offset,  m_er.para.lphz, m_er.para.fs);  

        // Recomputes the response so that respf matches the new coefficients.
        eq_resp_process();
    }  
  
    /*   
    **  初始化  EQ 对象
    */  
    public void eq_resp_init(int eq_bands,int freq_bins,int fs) {  
        int i;  
  
        double buttom_freq = 20;
        double step_mul;
                
        // freq_bins must be at least 1, since index 0 of the axis is written below.
        m_er.para.fs = fs;
        m_er.para.eq_bands =eq_bands;
        m_er.para.freq_bins = freq_bins;
        // Each list is filled with placeholders because later code only uses get and set at fixed
        // indices; the capacity argument alone leaves a list empty.
        m_er.iirs = new ArrayList<Double>((m_er.para.eq_bands + 4) * 5);
        for(i=0;i<(m_er.para.eq_bands +4) * 5;i++){
            m_er.iirs.add(0,0.0);
        }
  
            /*频率响应数组*/
        m_er.freqs = new ArrayList<Double>(m_er.para.freq_bins);
        m_er.respf = new ArrayList<Double>(m_er.para.freq_bins);
        for(i=0;i<m_er.para.freq_bins;i++){
            m_er.freqs.add(0,0.0);
            m_er.respf.add(0,0.0);
        }

        // One flag per stage in iirs order: 0 is the high pass, 1 the low shelf, 2 to eq_bands+1
        // the peaks, then the high shelf and the low pass.
        m_er.para.enable = new ArrayList<Integer>(m_er.para.eq_bands+4);
        for(i=0;i<m_er.para.eq_bands+4;i++){
            m_er.para.enable.add(0);
        }

        m_er.para.peakq=new ArrayList<Integer>(m_er.para.eq_bands);
        m_er.para.peakhz=new ArrayList<Integer>(m_er.para.eq_bands);
        m_er.para.peakqdb=new ArrayList<Integer>(m_er.para.eq_bands);
        for (i=0;i<m_er.para.eq_bands;i++){
          m_er.para.peakq.add(0);
          m_er.para.peakhz.add(0);
          m_er.para.peakqdb.add(0);
        }
        // Ratio between neighbouring bins: 1000 spread over freq_bins steps, so the axis starts at
        // 20 Hz and stops one step short of 20 kHz. With freq_bins 3 the ratio is 10 and the bins
        // are 20, 200 and 2000 Hz.
        step_mul = Math.pow(1000, (float) 1.0 / m_er.para.freq_bins);
            
        /*频率轴*/
        m_er.freqs.set(0,buttom_freq);


        for(i=1;i< m_er.para.freq_bins;i++){
            m_er.freqs.set(i,m_er.freqs.get(i-1)* step_mul);  
        }

        /* 设置低频，低频shelf */
        m_er.para.hphz=20;
        m_er.para.lshz=50;
        m_er.para.lsdb=0;
        m_er.para.enable.set(0,1);
        m_er.para.enable.set(1,1);

        // Peaks default to 1000 Hz, 0 gain and Q 0.7, but their enable flags stay 0, so
        // eq_resp_process skips them until a caller sets those flags.
        for (i=0;i<m_er.para.eq_bands;i++){
          m_er.para.peakhz.set(i,1000) ;
          m_er.para.peakqdb.set(i,0);
          m_er.para.peakq.set(i,7) ;
        }
        /*设置高频，高频shelf */
        m_er.para.hshz=16000;
        m_er.para.hsdb=0;
        m_er.para.lphz=20000;
        // Switches on the high shelf and the low pass, the last two stages.
        m_er.para.enable.set(m_er.para.eq_bands+2,1);
        m_er.para.enable.set(m_er.para.eq_bands+2+1,1);
        
        eq_resp_config();

    }  
     
     

    /**
     * Fills respf with the cascade's gain in dB at each freqs entry and returns 0, or returns -1
     * when m_er is null.
     */
    public int eq_resp_process() {
        double band_freq;
        double t1,t2;
        int bins,bands;
        int  para_offset;
        /*
        **  w=2PIf;
        */
        double w,R,I,XH,YH;
        double mag;

        if(m_er==null)
        {
            return -1;    
        }

        // Radians per sample per Hz; multiplied by a bin frequency, it gives the angle at which
        // each stage is evaluated.
        w=2*M_PI/m_er.para.fs;

        for (bins = 0; bins < m_er.para.freq_bins; bins++) {
            band_freq = m_er.freqs.get(bins);

            /* 计算X(w)与Y(w) */
            mag=1;
        
            para_offset=0;
            // Disabled stages still advance the offset by five, so later stages read their own
            // coefficients.
            for (bands = 0; bands < m_er.para.eq_bands+4; bands++) {
                if(m_er.para.enable.get(bands) == 0 )
                {
                    para_offset+=5;
                    continue;
                }
                t1=band_freq*w;
                t2=band_freq*w*2;
            
                // Squared magnitude of b0 + b1*e^-jt1 + b2*e^-jt2. The sign of the imaginary part
                // drops out when squared, so plain sines are used.
                R=m_er.iirs.get(B0_IDX+para_offset);
                R+=m_er.iirs.get(B1_IDX+para_offset)*Math.cos(t1);
                R+=m_er.iirs.get(B2_IDX+para_offset)*Math.cos(t2);

                I=m_er.iirs.get(B1_IDX+para_offset)*Math.sin(t1);
                I+=m_er.iirs.get(B2_IDX+para_offset)*Math.sin(t2);
                XH=R*R+I*I;
                // The denominator is evaluated the same way, with a0 taken as 1.
                R=1+m_er.iirs.get(A1_IDX+para_offset)*Math.cos(t1);
                R+=m_er.iirs.get(A2_IDX+para_offset)*Math.cos(t2);
                I=m_er.iirs.get(A1_IDX+para_offset)*Math.sin(t1);
                I+=m_er.iirs.get(A2_IDX+para_offset)*Math.sin(t2);
                YH=R*R+I*I;                  
                // Stage magnitudes multiply, so their dB values add. In the 20 Hz first bin, the
                // 20 Hz high pass alone contributes about -3 dB.
                mag*=Math.sqrt(XH / YH);
                
                para_offset+=5;
            }

            /* 计算 freq response */
            m_er.respf.set(bins,Math.log10(mag) * 20) ;  
           
        }
        return 0;  
    }  
     
    
    
    enum EqRespCmd{
        GET_PARA,    //获取EQ参数
        GET_FREQS,   //获取频率
        GET_RESPS,   //获取幅频响应
        SET_CFG,     //设置EQ参数
        
    };  
    
  /**
   * State shared by every method. Setting it to null makes config and process return early.
   */
  public  EqResp m_er;

/**
 * Holds the flat coefficient list, the frequency axis in Hz and the dB response at matching
 * indices, plus the settings.
 */
public class EqResp
{
    List<Double> iirs;
    List<Double> freqs;
    public List<Double> respf;
    public Teq para=new Teq();
}

/**
 * Integer settings: frequencies are in Hz, gains in tenths of a dB and peak Q in tenths.
 */
public class Teq
{
    public int hphz;         //high pass 

    public int lshz;         //low shelf 截止频率
    public int lsdb;         //低频db   
    public List<Integer> peakhz;     //peak 频率数组
    public List<Integer> peakq;      //peak q值数组
    public List<Integer> peakqdb;    //peak 幅度数组
    public int hshz;         //high shelf
    /**
     * High-shelf gain in tenths of a dB.
     */
    public int hsdb;         
    public int lphz;         //low pass
    public int fs;           //采样率
    public int eq_bands;   	//peak数量
    public int freq_bins;    //响应点数量
    public List<Integer> enable;        //使能数组
}

}
